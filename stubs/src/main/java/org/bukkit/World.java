// Stand-in for a world: effects played and items dropped in it are printed.
package org.bukkit;

import java.io.PrintStream;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
    private final PrintStream out;

    public World(PrintStream out) {
        this.out = out;
    }

    /**
     * Nothing is placed in any world; the drop is only printed.
     */
    public Item dropItem(Location location, ItemStack item) {
        out.println("world drops " + item.getType() + " x" + item.getAmount() + " " + item.getItemMeta().getDisplayName());
        return new Item(item);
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
