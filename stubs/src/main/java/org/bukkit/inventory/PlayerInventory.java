// Stand-in for a player's 36 inventory slots and held hotbar slot.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];
    private int heldItemSlot;

    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    public void setHeldItemSlot(int slot) {
        heldItemSlot = slot;
    }

    /** Null for an empty slot. */
    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    /** AIR for an empty hand. */
    public ItemStack getItemInHand() {
        ItemStack item = slots[heldItemSlot];
        return item != null ? item : new ItemStack(Material.AIR, 0);
    }

    /** Puts each item in the first empty slot; returns those that find none, by their index in items. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int index = 0; index < items.length; index++) {
            left.put(index, items[index]);
            for (int slot = 0; slot < slots.length; slot++) {
                // Never stacks onto a matching item, unlike Bukkit, which fills those first.
                if (slots[slot] == null) {
                    slots[slot] = left.remove(index);
                    break;
                }
            }
        }
        return left;
    }

    public void clear(int slot) {
        slots[slot] = null;
    }
}
