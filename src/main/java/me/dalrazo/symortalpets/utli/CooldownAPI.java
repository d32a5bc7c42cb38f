/*
 * Tracks per-player cooldowns as whole seconds left in a map, and runTimer counts them down with a
 * repeating scheduler task. A value must be stored with addPlayer before runTimer starts, since
 * each run reads it.
 */
package me.dalrazo.symortalpets.utli;

import java.util.HashMap;

import me.dalrazo.symortalpets.Main;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class CooldownAPI {

    private HashMap<Player,Integer> cooldown = new HashMap<>();

    /**
     * Returns null when the player has no cooldown, as HashMap.get does for a missing key.
     */
    public Integer getPlayer(Player player){
        return cooldown.get(player);
    }

    public boolean containsPlayer(Player player){
        return cooldown.containsKey(player);
    }

    public void addPlayer(Player player, int seconds){
        cooldown.put(player,seconds);
    }

    public void removePlayer(Player player){
        cooldown.remove(player);
    }

    // Counts the player's cooldown down once per second and drops it at zero
    public void runTimer(Player player) {
        // The first run comes after 20 ticks and then every 20 ticks, one second each at the
        // normal tick rate.
        new BukkitRunnable() {
            @Override
            public void run() {
                if (cooldown.get(player) > 0) {
                    cooldown.put(player, cooldown.get(player) - 1);
                }
                // An entry stored as 0 is removed on the first run without counting down. Starting
                // from 45, the value reaches 0 after 45 runs, about 45 seconds.
                if (cooldown.get(player) == 0) {
                    cooldown.remove(player);
                    this.cancel();
                }
            }
        }.runTaskTimer(JavaPlugin.getPlugin(Main.class), 20L, 20L);
    }

}
