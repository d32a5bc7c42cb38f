// Stand-in for the server's visual effects: only those the plug-in plays.
package org.bukkit;

public enum Effect {
    MOBSPAWNER_FLAMES, HEART
}
