/*
 * Gives a short absorption boost through a skull item named as the IronGolem pet, guarded by the
 * shared main.cooldown. A matching interaction either reports the remaining cooldown and cancels,
 * or applies ABSORPTION and shows hearts and then records a cooldown. Placing the pet as a block
 * is cancelled, so the item stays usable in hand.
 */
package me.dalrazo.symortalpets.Pets;

import me.dalrazo.symortalpets.Main;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class IronGolem implements Listener {
    private Main main;

    public IronGolem(Main instance) {
        this.main = instance;
    }

    @EventHandler
    public void onPlayerUse(PlayerInteractEvent event) {
        final Player p = event.getPlayer();
        ItemStack hand = p.getItemInHand();
        // The action type is not checked, so left and right clicks both trigger the pet.
        if ((hand == null) || (hand.getType() == Material.AIR))
            return;
        if (hand.hasItemMeta()) {
            if (hand.getItemMeta().hasDisplayName()) {
                if (hand.getItemMeta().getDisplayName()
                        .equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&6&lIronGolem Pet &7(Right-Click)"))) {
                    if (p.getItemInHand().getType() == Material.SKULL_ITEM) {
                        // The cooldown is looked up by player alone, so an entry made by any pet
                        // listener sharing this Main also blocks this one.
                        if (main.cooldown.containsPlayer(event.getPlayer())) {
                            main.sendMsg(p, main.getConfig().getString("PET-COOLDOWN-MESSAGE").replaceAll("%time%", String.valueOf(main.cooldown.getPlayer(p))));
                            event.setCancelled(true);
                            return;
                        }
                        // 200 ticks is ten seconds at the standard 20 ticks per second; amplifier
                        // 2 is level three.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 200, 2));
                        // Six identical calls at the same location stack six heart particles; they
                        // are played through the world, so nearby players see them too.
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.HEART);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.HEART);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.HEART);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.HEART);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.HEART);
                        p.getWorld().spigot().playEffect(p.getLocation(), Effect.HEART);
                        // Records 30 for the player and then starts the timer; the entry stays
                        // until the cooldown code removes it.
                        main.cooldown.addPlayer(p, 30);
                        main.cooldown.runTimer(p);
                        return;
                    }
                }
            }
        }
    }

    @EventHandler
    public void onBlockPlaceEvent(BlockPlaceEvent event) {
        final Player p = event.getPlayer();
        ItemStack hand = p.getItemInHand();
        ItemMeta meta = hand.getItemMeta();
        if (p.getItemInHand().getType() == Material.SKULL_ITEM) {
            // Uses the same name literal as the interact check; a null display name makes
            // equalsIgnoreCase return false.
            if ((hand.hasItemMeta()) && (ChatColor.translateAlternateColorCodes('&', "&6&lIronGolem Pet &7(Right-Click)")
                    .equalsIgnoreCase(meta.getDisplayName()))) {
                event.setCancelled(true);
                this.main.sendMsg(p, this.main.getConfig().getString("Pet-Place-Message"));
                return;
            }
        }
    }
}
