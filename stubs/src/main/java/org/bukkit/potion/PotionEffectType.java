// Stand-in for the server's potion effect types: only those the plug-in uses.
package org.bukkit.potion;

/**
 * An enum here, while Bukkit's PotionEffectType is a class.
 */
public enum PotionEffectType {
    WATER_BREATHING, FIRE_RESISTANCE, ABSORPTION, JUMP, REGENERATION, SLOW, SLOW_DIGGING, BLINDNESS, POISON, WEAKNESS, WITHER
}
