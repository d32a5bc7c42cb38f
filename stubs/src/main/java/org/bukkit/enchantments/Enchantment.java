// Stand-in for the server's enchantments: only the one the plug-in uses.
package org.bukkit.enchantments;

public enum Enchantment {
    LUCK
}
