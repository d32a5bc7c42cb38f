// Stand-in for the server's static entry point, written from the plug-in's calls.
package org.bukkit;

import org.bukkit.inventory.ItemFactory;

public final class Bukkit {
    private static Server server;
    private static final ItemFactory itemFactory = new ItemFactory();

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static ItemFactory getItemFactory() {
        return itemFactory;
    }
}
