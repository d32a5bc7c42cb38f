// Stand-in for a player's 36 inventory slots and held hotbar slot.
package org.bukkit.inventory;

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

    /** Puts each item in the first empty slot; what finds none is lost. */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            for (int slot = 0; slot < slots.length; slot++) {
                if (slots[slot] == null) {
                    slots[slot] = item;
                    break;
                }
            }
        }
    }

    public void clear(int slot) {
        slots[slot] = null;
    }
}
