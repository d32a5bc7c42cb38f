// Stand-in for anything in a world that can be hurt; the plug-in only tells players apart from it.
package org.bukkit.entity;

public interface Entity {
}
