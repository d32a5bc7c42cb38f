// Stand-in for a world: effects played in it are printed.
package org.bukkit;

import java.io.PrintStream;

public class World {
    private final PrintStream out;

    public World(PrintStream out) {
        this.out = out;
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        public void playEffect(Location location, Effect effect) {
            out.println("world plays effect " + effect);
        }
    }
}
