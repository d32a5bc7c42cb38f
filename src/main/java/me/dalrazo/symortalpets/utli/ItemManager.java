/*
 * Declares ItemManager in the utility package, and the class has no fields or methods.
 */
package me.dalrazo.symortalpets.utli;

public class ItemManager {
}
