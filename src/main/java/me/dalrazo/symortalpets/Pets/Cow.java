/*
 * Turns a skull item named as the Cow pet into an on-demand cleanse and stops it from being placed
 * as a block. onPlayerUse matches the held item by its colored display name and skull type. It
 * then either reports the remaining cooldown or strips six harmful potion effects and puts the
 * player on main.cooldown. onBlockPlaceEvent cancels placement of the same item. Both handlers
 * rely on Main for config messages, sendMsg and the cooldown tracker.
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
import org.bukkit.potion.PotionEffectType;

public class Cow implements Listener {
    private Main main;

    public Cow(Main instance) {
        this.main = instance;
    }

    @EventHandler
    public void onPlayerUse(PlayerInteractEvent event) {
        final Player p = event.getPlayer();
        ItemStack hand = p.getItemInHand();
        // The action type is not checked, so any interaction reaches the name check: left or right
        // click, in air or on a block.
        if ((hand == null) || (hand.getType() == Material.AIR))
            return;
        if (hand.hasItemMeta()) {
            if (hand.getItemMeta().hasDisplayName()) {
                if (hand.getItemMeta().getDisplayName()
                        .equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&6&lCow Pet &7(Right-Click)"))) {
                    if (p.getItemInHand().getType() == Material.SKULL_ITEM) {
                        // The lookup takes only the player, so a cooldown that another pet
                        // listener sharing this Main sets on main.cooldown blocks this pet too.
                        if (main.cooldown.containsPlayer(event.getPlayer())) {
                            main.sendMsg(p, main.getConfig().getString("PET-COOLDOWN-MESSAGE").replaceAll("%time%", String.valueOf(main.cooldown.getPlayer(p))));
                            // Only the cooldown path cancels the interaction; a successful use
                            // leaves the event as it is.
                            event.setCancelled(true);
                            return;
                        }
                        p.removePotionEffect(PotionEffectType.SLOW);
                        p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
                        p.removePotionEffect(PotionEffectType.BLINDNESS);
                        p.removePotionEffect(PotionEffectType.POISON);
                        p.removePotionEffect(PotionEffectType.WEAKNESS);
                        p.removePotionEffect(PotionEffectType.WITHER);
                        // Records 120 for the player and then starts the timer for that player;
                        // while the entry exists, the branch above rejects use.
                        main.cooldown.addPlayer(p, 120);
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
            // Placement is checked against the same name literal; getDisplayName is null when no
            // name is set, and equalsIgnoreCase then returns false.
            if ((hand.hasItemMeta()) && (ChatColor.translateAlternateColorCodes('&', "&6&lCow Pet &7(Right-Click)")
                    .equalsIgnoreCase(meta.getDisplayName()))) {
                event.setCancelled(true);
                this.main.sendMsg(p, this.main.getConfig().getString("Pet-Place-Message"));
                return;
            }
        }
    }

}
