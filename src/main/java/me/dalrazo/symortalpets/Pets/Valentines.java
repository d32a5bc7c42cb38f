/*
 * Gives a short Regeneration burst when a player uses a skull item whose display name contains the
 * Valentines pet name. It then puts the player on a 45-second cooldown in the shared main.cooldown
 * tracker. While that cooldown runs, a use only sends the remaining time and cancels the event.
 * Placing the pet as a block is cancelled.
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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Valentines implements Listener {


    private Main main;

    public Valentines(Main instance){
        main = instance;
    }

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

        if (!hand.getItemMeta().hasDisplayName()) {
            return;
        }

        // contains is used rather than equality, so extra text around the name still matches, and
        // the name has two spaces before the bracket.
        if (hand.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', "&d&lValentines Pet  &7(Right-Click)"))) {
            // The cooldown is checked before the skull type, so any item with this name gets the
            // cooldown message and the cancel.
            if (main.cooldown.containsPlayer(event.getPlayer())) {
                // %time% holds no regex metacharacters, so replaceAll simply swaps it for the
                // seconds left in the tracker.
                main.sendMsg(p, main.getConfig().getString("PET-COOLDOWN-MESSAGE").replaceAll("%time%", String.valueOf(main.cooldown.getPlayer(p))));
                event.setCancelled(true);
                return;
            } else {
                if (p.getItemInHand().getType() == Material.SKULL_ITEM) {
                    // 120 ticks is 6 seconds at 20 ticks per second, and amplifier 2 is level III.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 120, 2));
                    // addPlayer has to come before runTimer, because the timer reads this map
                    // entry on every run.
                    main.cooldown.addPlayer(p, 45);
                    main.cooldown.runTimer(p);
                }
            }
        }
    }

    @EventHandler
    public void onBlockPlaceEvent(BlockPlaceEvent event){
        Player p = event.getPlayer();
        ItemStack hand = p.getItemInHand();
        ItemMeta meta = hand.getItemMeta();



        if(p.getItemInHand().getType() == Material.SKULL_ITEM){
            if(hand.hasItemMeta()) {
                if (ChatColor.translateAlternateColorCodes('&', "&d&lValentines Pet  &7(Right-Click)").equalsIgnoreCase(meta.getDisplayName())) {
                    event.setCancelled(true);
                    main.sendMsg(p, main.getConfig().getString("Pet-Place-Message"));
                }
            }
        }


    }


}
