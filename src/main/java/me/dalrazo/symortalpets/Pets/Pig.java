/*
 * Fills the player's hunger through a skull item named as the Pig pet, guarded by main.cooldown.
 * The interact handler checks the held item's name and skull type. It then either sends the
 * cooldown message and cancels, or sets the food level, sends PIG-MESSAGE and records a cooldown
 * taken from config. Placing the pet as a block is cancelled.
 */
package me.dalrazo.symortalpets.Pets;

import me.dalrazo.symortalpets.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Pig implements Listener {
    private Main main;

    public Pig(Main instance) {
        this.main = instance;
    }

    @EventHandler
    public void onPlayerUse(PlayerInteractEvent event) {
        final Player p = event.getPlayer();
        ItemStack hand = p.getItemInHand();
        if ((hand == null) || (hand.getType() == Material.AIR))
            return;
        if (hand.hasItemMeta() == false)
            return;
        if (hand.getItemMeta().hasDisplayName() == false)
            return;
        if (hand.getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&d&lPig Pet &7(Right-Click)"))) {
            // The name is checked before the material, so a non-skull item with this name passes
            // the name test and then does nothing.
            if (p.getItemInHand().getType() == Material.SKULL_ITEM) {
                // The check is by player only, so a cooldown started by any other pet listener
                // sharing this Main also blocks this one.
                if (this.main.cooldown.containsPlayer(event.getPlayer())) {
                    this.main.sendMsg(p, this.main.getConfig().getString("PET-COOLDOWN-MESSAGE")
                            .replaceAll("%time%", String.valueOf(this.main.cooldown.getPlayer(p))));
                    event.setCancelled(true);
                    return;
                }
                // The Integer.MAX_VALUE value is passed straight to setFoodLevel; this handler
                // neither caps nor restores it.
                p.setFoodLevel(Integer.MAX_VALUE);
                this.main.sendMsg(p, this.main.getConfig().getString("PIG-MESSAGE"));
                // The length comes from PIG-COOLDOWN-TIME rather than a fixed number; a missing
                // key makes getInt return 0.
                this.main.cooldown.addPlayer(p, this.main.getConfig().getInt("PIG-COOLDOWN-TIME"));
                this.main.cooldown.runTimer(p);
            }
        }
    }

    @EventHandler
    public void onBlockPlaceEvent(BlockPlaceEvent event) {
        final Player p = event.getPlayer();
        ItemStack hand = p.getItemInHand();
        ItemMeta meta = hand.getItemMeta();
        if (p.getItemInHand().getType() == Material.SKULL_ITEM) {
            // Same name literal as above; if the skull has meta but no name, getDisplayName is
            // null and the compare is false.
            if ((hand.hasItemMeta()) && (ChatColor.translateAlternateColorCodes('&', "&d&lPig Pet &7(Right-Click)")
                    .equalsIgnoreCase(meta.getDisplayName()))) {
                event.setCancelled(true);
                this.main.sendMsg(p, this.main.getConfig().getString("Pet-Place-Message"));
                return;
            }
        }
    }
}
