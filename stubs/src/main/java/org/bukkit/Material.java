// Stand-in for the server's item types: only those the plug-in uses.
package org.bukkit;

public enum Material {
    AIR, SKULL_ITEM, MONSTER_EGG
}
