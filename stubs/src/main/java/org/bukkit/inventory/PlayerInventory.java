// Paper API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public final class PlayerInventory extends Inventory {
    private int heldItemSlot;

    public PlayerInventory() { super(36); } // 0-8 is the hotbar

    /** A copy; air for an empty hand. */
    public ItemStack getItemInMainHand() {
        ItemStack held = getItem(heldItemSlot);
        return held == null ? new ItemStack(Material.AIR) : held.clone();
    }

    public int getHeldItemSlot() { return heldItemSlot; }
}
