// Paper API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.stream.IntStream;

public class Inventory {
    private final ItemStack[] slots;

    public Inventory(int size) { slots = new ItemStack[size]; }

    public ItemStack[] getContents() { return slots.clone(); }

    public void setContents(ItemStack[] items) {
        Arrays.fill(slots, null);
        System.arraycopy(items, 0, slots, 0, items.length);
    }

    public ItemStack getItem(int slot) { return slots[slot]; }

    public void setItem(int slot, ItemStack item) { slots[slot] = item; }

    /**
     * The same as the whole contents here; in Bukkit a player's storage leaves out armor and the
     * off hand.
     */
    public ItemStack[] getStorageContents() { return getContents(); }

    public void setStorageContents(ItemStack[] items) { setContents(items); }

    /** Host part: the filled slots, as [slot: item, ...]. */
    @Override
    public String toString() {
        return IntStream.range(0, slots.length).filter(slot -> slots[slot] != null)
                .mapToObj(slot -> slot + ": " + slots[slot]).toList().toString();
    }
}
