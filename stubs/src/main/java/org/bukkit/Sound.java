// Stand-in for the server's sounds: only the one the plug-in plays.
package org.bukkit;

public enum Sound {
    ENDERDRAGON_GROWL
}
