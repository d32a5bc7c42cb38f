/*
 * Attaches messages and explosion protection to a skull item named as the Creeper pet. Using it
 * only sends a config message, and placing it is cancelled. Dropping it or clicking it in an
 * inventory sends the CREEPER-TNT message. While the pet is in hand, CreeperDmg cancels damage
 * whose cause is ENTITY_EXPLOSION. No cooldown is involved, and every handler identifies the pet
 * by its translated display name.
 */
package me.dalrazo.symortalpets.Pets;

import me.dalrazo.symortalpets.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class  Creeper implements Listener{
    private Main main;

    public Creeper(Main instance){
        this.main = instance;
    }

    @EventHandler
    public void onPlayerUse(PlayerInteractEvent event){
        final Player p = event.getPlayer();
        ItemStack hand = p.getItemInHand();
        if(hand == null)return;
        if(hand.getType() == Material.AIR)return;
        if(hand.hasItemMeta() == false)return;
        if(hand.getItemMeta().hasDisplayName() == false)return;
        if(hand.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lCreeper Pet &7(Right-Click)"))){
            if(p.getItemInHand().getType() == Material.SKULL_ITEM){
                main.sendMsg(p, main.getConfig().getString("CREEPER-MESSAGE"));

            }
        }
    }

    @EventHandler
    public void onBlockPlaceEvent(BlockPlaceEvent event) {
        final Player p = event.getPlayer();
        ItemStack hand = p.getItemInHand();
        ItemMeta meta = hand.getItemMeta();
        if (p.getItemInHand().getType() == Material.SKULL_ITEM) {
            if ((hand.hasItemMeta()) && (ChatColor.translateAlternateColorCodes('&', "&a&lCreeper Pet &7(Right-Click)")
                    .equalsIgnoreCase(meta.getDisplayName()))) {
                event.setCancelled(true);
                this.main.sendMsg(p, this.main.getConfig().getString("Pet-Place-Message"));
                return;
            }
        }
    }


    @EventHandler
    public void dropEvent(PlayerDropItemEvent e) {
        // This compare uses equals, so unlike the interact and place checks it is case-sensitive;
        // it fires for the dropped stack, not for what stays in hand.
        if (ChatColor.translateAlternateColorCodes('&', "&a&lCreeper Pet &7(Right-Click)").equals(e.getItemDrop().getItemStack().getItemMeta().getDisplayName())) {
            main.sendMsg(e.getPlayer(), main.getConfig().getString("CREEPER-TNT"));
        }
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta()) {
            if (ChatColor.translateAlternateColorCodes('&', "&a&lCreeper Pet &7(Right-Click)").equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
                main.sendMsg(p, main.getConfig().getString("CREEPER-TNT"));
            }
        }
    }

    @EventHandler
    public void CreeperDmg(EntityDamageEvent e){
        if (!(e.getEntity() instanceof Player)) {
            return;
        }
        Player player = (Player)e.getEntity();
        if(player.getInventory().getItemInHand().hasItemMeta()) {
            // Returns when the held item has meta but no name, which keeps getDisplayName below
            // from being null for the equals call.
            if (player.getInventory().getItemInHand().hasItemMeta() && !player.getInventory().getItemInHand().getItemMeta().hasDisplayName()) {
                return;
            }
            ItemStack item = player.getInventory().getItemInHand();
            ItemMeta meta = item.getItemMeta();
            if(e.getEntity() instanceof Player) {
                // Only the held item is checked, so the protection lasts exactly as long as the
                // pet is in the player's hand.
                if (meta.getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&a&lCreeper Pet &7(Right-Click)"))) {
                    // Only ENTITY_EXPLOSION is matched; every other cause, including
                    // BLOCK_EXPLOSION, passes through uncancelled.
                    if(e.getCause().equals(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION)) {
                        e.setCancelled(true);
                        this.main.sendMsg(player, this.main.getConfig().getString("CREEPER-NO-TNT-DAMAGE"));
                        return;
                    }
                }
            }
        }
    }
}
