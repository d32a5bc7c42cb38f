// Stand-in for how a player interacts: only the one the console makes.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_AIR
}
