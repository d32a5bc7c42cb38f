// Stand-in for the Minecraft server: plug-ins, services, commands, scheduler ticks and the log.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
    private final File pluginsFolder;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager(this);
    private final ServicesManager servicesManager = new ServicesManager();
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    public Server(File pluginsFolder, PrintStream out) {
        this.pluginsFolder = pluginsFolder;
        this.out = out;
        // Each new Server replaces the static one here, where Bukkit's setServer refuses a second
        // server once one is set.
        Bukkit.setServer(this);
    }

    public File getPluginsFolder() {
        return pluginsFolder;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    public void log(String line) {
        out.println(line);
    }

    /** Runs the first word as a plug-in's command, found by name ignoring case. */
    public void dispatchCommand(CommandSender sender, String line) {
        // Only names declared in plugin.yml are matched, and the first plug-in with that name
        // wins; Bukkit also resolves command aliases.
        String[] words = line.trim().split(" +");
        for (JavaPlugin plugin : pluginManager.getPlugins()) {
            PluginCommand command = plugin.getCommand(words[0]);
            if (command != null) {
                command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
                return;
            }
        }
        sender.sendMessage("Unknown command.");
    }

    /**
     * In Bukkit this lives on the scheduler and returns a task handle; here nothing is returned.
     */
    public void runTaskTimer(JavaPlugin plugin, BukkitRunnable runnable, long delay, long period) {
        tasks.add(new Task(plugin, runnable, currentTick + delay, period));
    }

    public void cancelTasks(JavaPlugin plugin) {
        tasks.removeIf(task -> task.plugin == plugin);
    }

    /** One server tick: runs the tasks that are due, then drops the cancelled ones. */
    public void tick() {
        currentTick++;
        for (Task task : new ArrayList<>(tasks)) {
            if (task.next == currentTick && !task.runnable.isCancelled()) {
                task.runnable.run();
                task.next += task.period;
            }
        }
        tasks.removeIf(task -> task.runnable.isCancelled());
    }

    private static class Task {
        final JavaPlugin plugin;
        final BukkitRunnable runnable;
        long next;
        final long period;

        Task(JavaPlugin plugin, BukkitRunnable runnable, long next, long period) {
            this.plugin = plugin;
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }
    }
}
