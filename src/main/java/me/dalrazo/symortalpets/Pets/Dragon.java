/*
 * Grants lasting fire resistance through a skull item named as the Dragon pet and takes it away
 * when the item is moved. Using the pet adds FIRE_RESISTANCE for Integer.MAX_VALUE ticks and plays
 * a growl and flames. Dropping the pet or clicking it in an inventory removes that effect and
 * sends DRAGON-POTION-REMOVED. Placing the pet is cancelled. There is no cooldown, so each use
 * simply reapplies the effect.
 */
package me.dalrazo.symortalpets.Pets;

import me.dalrazo.symortalpets.Main;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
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

public class Dragon implements Listener {

    private Main main;

    public Dragon(Main instance) {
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
                .equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&c&lDragon Pet  &7(Right-Click)"))) {
                if (p.getItemInHand().getType() == Material.SKULL_ITEM) {
                    // Duration Integer.MAX_VALUE keeps the effect until something removes it;
                    // amplifier 1 is the second level.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, Integer.MAX_VALUE, 1));
                    // Volume and pitch are both 5.0; the sound is played only to this player at
                    // their location.
                    p.playSound(p.getLocation(), Sound.ENDERDRAGON_GROWL, 5.0F, 5.0F);
                    p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 1000);
                }
                }
            }

    @EventHandler
    public void onBlockPlaceEvent(BlockPlaceEvent event) {
        final Player p = event.getPlayer();
        ItemStack hand = p.getItemInHand();
        ItemMeta meta = hand.getItemMeta();
        if (p.getItemInHand().getType() == Material.SKULL_ITEM) {
            if ((hand.hasItemMeta()) && (ChatColor.translateAlternateColorCodes('&', "&c&lDragon Pet  &7(Right-Click)")
                    .equalsIgnoreCase(meta.getDisplayName()))) {
                event.setCancelled(true);
                this.main.sendMsg(p, this.main.getConfig().getString("Pet-Place-Message"));
                return;
            }
        }
    }

    @EventHandler
    public void dropEvent(PlayerDropItemEvent e) {
        Player p = e.getPlayer();
        if (ChatColor.translateAlternateColorCodes('&', "&c&lDragon Pet  &7(Right-Click)").equals(e.getItemDrop().getItemStack().getItemMeta().getDisplayName())
                && e.getPlayer().hasPotionEffect(PotionEffectType.FIRE_RESISTANCE)) {
            e.getPlayer().removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
            main.sendMsg(p, main.getConfig().getString("DRAGON-POTION-REMOVED"));
        }
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta()) {
            if (ChatColor.translateAlternateColorCodes('&', "&c&lDragon Pet  &7(Right-Click)").equals(e.getCurrentItem().getItemMeta().getDisplayName())
                    && e.getWhoClicked().hasPotionEffect(PotionEffectType.FIRE_RESISTANCE)) {
                e.getWhoClicked().removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
                main.sendMsg(p, main.getConfig().getString("DRAGON-POTION-REMOVED"));
            }
        }
    }
}
