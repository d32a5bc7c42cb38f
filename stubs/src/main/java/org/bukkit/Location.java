// Stand-in for a place in a world: the plug-in only hands it on to sounds and effects.
package org.bukkit;

public class Location {
}
