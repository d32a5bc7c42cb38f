// Stand-in for a task that the server's ticks run.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private boolean cancelled;

    /** Runs after delay ticks, then every period ticks, until cancelled. */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        Bukkit.getServer().runTaskTimer(plugin, this, delay, period);
    }

    public void cancel() {
        // This only sets a flag, with no check that the task was scheduled, while Bukkit's cancel
        // throws IllegalStateException for a task never scheduled.
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
