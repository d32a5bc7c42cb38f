// Stand-in for what an item hides from its tooltip: only the flag the plug-in uses.
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ENCHANTS
}
