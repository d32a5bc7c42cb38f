/*
 * Grants a short jump boost through a skull item named as the Spider pet, guarded by the shared
 * main.cooldown. A matching interaction either sends the cooldown message and cancels, or adds
 * JUMP and records a cooldown of 20. Placing the pet as a block is cancelled so it stays in hand.
 * The held item is identified by its translated display name plus SKULL_ITEM.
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

public class Spider implements Listener{
    private Main main;

    public Spider(Main instance){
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
        if(hand.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&d&lSpider Pet &7(Right-Click)"))){
            if(p.getItemInHand().getType() == Material.SKULL_ITEM){
                // Keyed by player alone, so a cooldown from any pet listener sharing this Main
                // blocks this one too.
                if(main.cooldown.containsPlayer(event.getPlayer())){
                    main.sendMsg(p, main.getConfig().getString("PET-COOLDOWN-MESSAGE").replaceAll("%time%", String.valueOf(main.cooldown.getPlayer(p))));
                    event.setCancelled(true);
                    return;
                }
                // 100 ticks is five seconds at 20 ticks per second; amplifier 3 is level four.
                p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 100, 3));

                // Records 20 for the player and then starts that player's timer; until the entry
                // is gone, the branch above rejects use.
                main.cooldown.addPlayer(p, 20);
                main.cooldown.runTimer(p);
            }
        }
    }

    @EventHandler
    public void onBlockPlaceEvent(BlockPlaceEvent event) {
        final Player p = event.getPlayer();
        ItemStack hand = p.getItemInHand();
        ItemMeta meta = hand.getItemMeta();
        if (p.getItemInHand().getType() == Material.SKULL_ITEM) {
            // Uses the same literal as the interact check; a null display name makes
            // equalsIgnoreCase return false.
            if ((hand.hasItemMeta()) && (ChatColor.translateAlternateColorCodes('&', "&d&lSpider Pet &7(Right-Click)")
                    .equalsIgnoreCase(meta.getDisplayName()))) {
                event.setCancelled(true);
                this.main.sendMsg(p, this.main.getConfig().getString("Pet-Place-Message"));
                return;
            }
        }
    }

}
