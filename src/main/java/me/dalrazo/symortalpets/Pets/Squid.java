/*
 * Reacts to a player's pet item, recognised by its colour-coded display name and, for use and
 * placement, also by being a skull item. Using it gives an endless Water Breathing effect. Placing
 * it as a block is cancelled. Dropping it, or clicking it inside an inventory, strips Water
 * Breathing again. The handlers keep no state of their own, and the shared Main instance supplies
 * the config messages and sends them.
 */
package me.dalrazo.symortalpets.Pets;

import me.dalrazo.symortalpets.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Squid implements Listener {

    /**
     * Plugin instance set by the constructor, used for config lookups and sendMsg.
     */
    private Main main;

    public Squid(Main instance) {
        main = instance;
    }

    /**
     * Runs on every interact action because the action type is never checked, so a left click
     * applies the effect too.
     */
    @EventHandler
    public void onPlayerUse(PlayerInteractEvent event) {
        Player p = event.getPlayer();
        ItemStack hand = p.getItemInHand();

        if (hand == null || hand.getType() == Material.AIR) {
            return;
        }

        if (!hand.hasItemMeta()) {
            return;
        }

        // equalsIgnoreCase is false for a null display name, so an item with meta but no name is
        // ignored.
        if (ChatColor.translateAlternateColorCodes('&', "&3&lSquid Pet &7(Right-Click)")
                .equalsIgnoreCase(hand.getItemMeta().getDisplayName())) {
            if (p.getItemInHand().getType() == Material.SKULL_ITEM) {
                // A duration of Integer.MAX_VALUE ticks keeps the effect on until something
                // removes it, and amplifier 1 is level II.
                p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, Integer.MAX_VALUE, 1));
                main.sendMsg(p, main.getConfig().getString("SQUID-MESSAGE"));
            }
        }
    }

    @EventHandler
    public void onBlockPlaceEvent(BlockPlaceEvent event) {
        Player p = event.getPlayer();
        ItemStack hand = p.getItemInHand();
        ItemMeta meta = hand.getItemMeta();

        if (p.getItemInHand().getType() == Material.SKULL_ITEM) {
            if (hand.hasItemMeta()) {
                if (ChatColor.translateAlternateColorCodes('&', "&3&lSquid Pet &7(Right-Click)")
                        .equalsIgnoreCase(meta.getDisplayName())) {
                    event.setCancelled(true);
                    main.sendMsg(p, main.getConfig().getString("Pet-Place-Message"));
                }
            }
        }
    }

    @EventHandler
    public void dropEvent(PlayerDropItemEvent e) {
        Player p = e.getPlayer();
        // Unlike the use and place handlers, the drop and click handlers compare with
        // case-sensitive equals and do not check the item type.
        if (ChatColor.translateAlternateColorCodes('&', "&3&lSquid Pet &7(Right-Click)")
                .equals(e.getItemDrop().getItemStack().getItemMeta().getDisplayName())) {
            // The message is sent only when an effect was actually removed, so dropping the pet
            // without the effect stays silent.
            if (e.getPlayer().hasPotionEffect(PotionEffectType.WATER_BREATHING)) {
                e.getPlayer().removePotionEffect(PotionEffectType.WATER_BREATHING);
                main.sendMsg(p, main.getConfig().getString("SQUID-POTION-REMOVE"));
            }
        }
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta()) {
            if (ChatColor.translateAlternateColorCodes('&', "&3&lSquid Pet &7(Right-Click)")
                    .equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
                if (e.getWhoClicked().hasPotionEffect(PotionEffectType.WATER_BREATHING)) {
                    e.getWhoClicked().removePotionEffect(PotionEffectType.WATER_BREATHING);
                    main.sendMsg(p, main.getConfig().getString("SQUID-POTION-REMOVE"));
                }
            }
        }
    }

}
