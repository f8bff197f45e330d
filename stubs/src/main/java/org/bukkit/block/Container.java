// Paper API stand-in.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

/** Not a Lockable, as in the API: Chest and Barrel are. */
public abstract class Container extends BlockState {
    private final Inventory inventory;
    private final boolean locked;

    protected Container(boolean locked) {
        inventory = new Inventory(27);
        this.locked = locked;
    }

    public Inventory getInventory() { return inventory; }

    public boolean isLocked() { return locked; }
}
