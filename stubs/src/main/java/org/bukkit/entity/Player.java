// Stand-in for a player: what the plug-in reads and changes, with messages, sounds and effects printed.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements Entity, CommandSender {
    private final String name;
    private final PrintStream out;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
    private final Location location = new Location();
    private final World world;
    /**
     * Players start as ops here; on a server that comes from its op list.
     */
    private boolean op = true;
    private int foodLevel = 20;

    public Player(String name, PrintStream out) {
        this.name = name;
        this.out = out;
        this.world = new World(out);
    }

    public String getName() {
        return name;
    }

    public Player getPlayer() {
        return this;
    }

    @Override
    public void sendMessage(String message) {
        out.println(message);
    }

    /** An op has every permission, anyone else none. */
    @Override
    public boolean hasPermission(String name) {
        return op;
    }

    public void setOp(boolean value) {
        op = value;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    /** There is no game client to send the inventory to. */
    public void updateInventory() {
    }

    /** An effect of a type the player already has is not replaced. */
    public boolean addPotionEffect(PotionEffect effect) {
        return effects.putIfAbsent(effect.getType(), effect) == null;
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        // A live view here, so removing an effect while iterating throws; Bukkit returns a copy.
        return effects.values();
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int value) {
        foodLevel = value;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return world;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        out.println("plays sound " + sound);
    }

    public void playEffect(Location location, Effect effect, int data) {
        out.println("plays effect " + effect);
    }

    /** One server tick: each effect has a tick less left and ends at none. */
    public void tick() {
        effects.replaceAll((type, effect) -> new PotionEffect(type, effect.getDuration() - 1, effect.getAmplifier()));
        effects.values().removeIf(effect -> effect.getDuration() <= 0);
    }
}
