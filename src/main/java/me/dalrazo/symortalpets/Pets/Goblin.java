/*
 * Pays the player a random amount of money when a skull item named as the Goblin pet is used, then
 * puts them on cooldown. The amount is drawn from the MAX-MONEY-AMOUNT config value and deposited
 * through Main.eco. The player is shown the amount, and the shared main.cooldown blocks reuse.
 * Placing the pet as a block is cancelled.
 */
package me.dalrazo.symortalpets.Pets;

import java.util.Random;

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

public class Goblin implements Listener {
    private Main main;

    public Goblin(Main instance) {
        this.main = instance;
    }

    @EventHandler
    public void onPlayerUse(PlayerInteractEvent event) {
        Random rand = new Random();
        // Drawn on every interaction, before any item check; nextInt gives 0 up to the bound minus
        // one, e.g. 500 yields 0..499. The bound must be positive, or nextInt throws.
        int random = rand.nextInt(main.getConfig().getInt("MAX-MONEY-AMOUNT"));
        final Player p = event.getPlayer();
        ItemStack hand = p.getItemInHand();
        if ((hand == null) || (hand.getType() == Material.AIR))
            return;
        if (hand.hasItemMeta()) {
            if (hand.getItemMeta().hasDisplayName()) {
                if (hand.getItemMeta().getDisplayName()
                        .equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&2&lGoblin Pet &7(Right-Click)"))) {
                    if (p.getItemInHand().getType() == Material.SKULL_ITEM) {
                        if (main.cooldown.containsPlayer(event.getPlayer())) {
                            // The check is by player only, so a cooldown set on main.cooldown by
                            // another pet sharing this Main also blocks the payout.
                            main.sendMsg(p, this.main.getConfig().getString("PET-COOLDOWN-MESSAGE").replaceAll("%time%", String.valueOf(main.cooldown.getPlayer(p))));
                            event.setCancelled(true);
                            return;
                        }
                        // A draw of 0 still deposits and still starts the cooldown.
                        Main.eco.depositPlayer(p, random);

                        // The amount is shown as a bare number, e.g. "+137" in bold green.
                        p.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "+" + random);

                        // Records 300 for the player and then starts that player's timer, which
                        // gates the next use through containsPlayer.
                        main.cooldown.addPlayer(p, 300);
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
            if ((hand.hasItemMeta()) && (ChatColor.translateAlternateColorCodes('&', "&2&lGoblin Pet &7(Right-Click)")
                    .equalsIgnoreCase(meta.getDisplayName()))) {
                event.setCancelled(true);
                this.main.sendMsg(p, this.main.getConfig().getString("Pet-Place-Message"));
                return;
            }
        }
    }
}
