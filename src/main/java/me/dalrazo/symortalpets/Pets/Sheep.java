/*
 * Cancels fall damage for a player holding an item named as the Sheep pet, and blocks placing that
 * pet as a skull. The damage handler reads the held item's display name on every damage event to a
 * player. It acts only when the cause is FALL, and sends SHEEP-NO-FALL-DAMAGE each time it
 * cancels. This pet's name literal has no "(Right-Click)" suffix, and there is no use action or
 * cooldown.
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
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Sheep implements Listener {
    private Main main;

    public Sheep(Main instance) {
        this.main = instance;
    }

    @EventHandler
    public void onFallEvent(EntityDamageEvent event) {
        if (!(event.getEntity() instanceof Player)) {
            return;
        }

        Player player = (Player) event.getEntity();
        if (player.getInventory().getItemInHand().hasItemMeta()) {
            // Returns when meta exists but has no name, so the getDisplayName call below never
            // gets null.
            if (player.getInventory().getItemInHand().hasItemMeta() && !player.getInventory().getItemInHand().getItemMeta().hasDisplayName()) {
                return;
            }
            ItemStack item = player.getInventory().getItemInHand();
            ItemMeta meta = item.getItemMeta();

            // The material is not checked here, so any held item with this exact name counts; the
            // compare is case-sensitive.
            if (meta.getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&a&lSheep Pet"))
                    && event.getCause().equals(EntityDamageEvent.DamageCause.FALL)) {
                // Sent on every fall that is cancelled, so repeated falls each produce a message.
                this.main.sendMsg(player, main.getConfig().getString("SHEEP-NO-FALL-DAMAGE"));
                event.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onBlockPlaceEvent(BlockPlaceEvent event) {
        final Player p = event.getPlayer();
        ItemStack hand = p.getItemInHand();
        ItemMeta meta = hand.getItemMeta();
        if (p.getItemInHand().getType() == Material.SKULL_ITEM) {
            // Placement checks both the skull material and the name, ignoring case, unlike the
            // damage handler.
            if ((hand.hasItemMeta()) && (ChatColor.translateAlternateColorCodes('&', "&a&lSheep Pet")
                    .equalsIgnoreCase(meta.getDisplayName()))) {
                event.setCancelled(true);
                this.main.sendMsg(p, this.main.getConfig().getString("Pet-Place-Message"));
                return;
            }
        }
    }
}
