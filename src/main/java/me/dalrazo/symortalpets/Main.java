/*
 * Main plugin class: on enable it loads the default config, creates the shared cooldown tracker,
 * binds the Pets command to Give, and registers the egg and pet listeners. It then looks up a
 * Vault economy provider and stores it in the static eco field. If no provider is found, the
 * plugin disables itself. sendMsg sends a message after turning '&' colour codes into chat
 * colours.
 */
package me.dalrazo.symortalpets;

import me.dalrazo.symortalpets.Commands.Give;
import me.dalrazo.symortalpets.Pets.Cow;
import me.dalrazo.symortalpets.Pets.Creeper;
import me.dalrazo.symortalpets.Pets.Dragon;
import me.dalrazo.symortalpets.Pets.Goblin;
import me.dalrazo.symortalpets.Pets.IronGolem;
import me.dalrazo.symortalpets.Pets.Pig;
import me.dalrazo.symortalpets.Pets.Sheep;
import me.dalrazo.symortalpets.Pets.Spider;
import me.dalrazo.symortalpets.Pets.Squid;
import me.dalrazo.symortalpets.Pets.Valentines;
import me.dalrazo.symortalpets.eggs.Common;
import me.dalrazo.symortalpets.eggs.Legendary;
import me.dalrazo.symortalpets.eggs.Special;
import me.dalrazo.symortalpets.utli.CooldownAPI;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.CommandExecutor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin implements Listener, CommandExecutor {
    /**
     * Set in onEnable, so it is null until the plugin has been enabled.
     */
    public CooldownAPI cooldown;
    PluginManager pm = getServer().getPluginManager();
    /**
     * Static so other classes can reach the economy without a Main reference; stays null if
     * setupEconomy fails.
     */
    public static Economy eco = null;
    Main plugin;

    @Override
    public void onEnable() {
        // saveDefaultConfig writes the bundled config.yml only when no file exists on disk;
        // copyDefaults fills in missing keys on the loaded config.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        cooldown = new CooldownAPI();


        // The command must be declared in plugin.yml, or getCommand returns null here.
        getCommand("Pets").setExecutor(new Give(this));

        getLogger().info("===================================");
        getLogger().info("========= SYMORTAL PETS ! =========");
        getLogger().info("======== MADE BY MORGAN ! =========");
        getLogger().info("========== VERSION DEV ===========");
        getLogger().info("=========== ENABLED ! ============");
        getLogger().info("===================================");

        // The egg listeners are built without a plugin reference, while each pet listener is given
        // this instance.
        pm.registerEvents(new Common(), this);
        pm.registerEvents(new Special(), this);
        pm.registerEvents(new Legendary(), this);
        pm.registerEvents(new Sheep(this), this);
        pm.registerEvents(new IronGolem(this), this);
        pm.registerEvents(new Valentines(this), this);
        pm.registerEvents(new Cow(this), this);
        pm.registerEvents(new Squid(this), this);
        pm.registerEvents(new Dragon(this), this);
        pm.registerEvents(new Pig(this), this);
        pm.registerEvents(new Spider(this), this);
        pm.registerEvents(new Creeper(this), this);
        pm.registerEvents(new Goblin(this), this);

        // Runs after all listeners are registered; on failure the plugin is disabled.
        if (!setupEconomy() ) {
            getLogger().severe(String.format("[%s] - Disabled due to no Vault dependency found!", getDescription().getName()));
            getServer().getPluginManager().disablePlugin(this);
            return;
        }
    }
    @Override
    public void onDisable() {
        getLogger().info("===================================");
        getLogger().info("========= SYMORTAL PETS ! =========");
        getLogger().info("======== MADE BY MORGAN ! =========");
        getLogger().info("========== VERSION DEV ===========");
        getLogger().info("=========== DISABLED ! ============");
        getLogger().info("===================================");
    }

    /**
     * For example, "&aHi" reaches the player as "Hi" in green.
     */
    public void sendMsg(Player player, String message) {
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }



    /**
     * Fails in three cases: Vault is not loaded, no Economy service is registered, or the
     * registration's provider is null.
     */
    private boolean setupEconomy() {
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        eco = rsp.getProvider();
        return eco != null;
    }
}
