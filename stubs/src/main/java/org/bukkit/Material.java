// Paper API stand-in.
package org.bukkit;

public enum Material {
    /**
     * Only seven materials here; Bukkit's enum has hundreds.
     */
    AIR(64), STICK(64), CHEST(64), COBBLESTONE(64), DIRT(64), ENDER_PEARL(16), DIAMOND_PICKAXE(1);

    private final int maxStackSize;

    Material(int maxStackSize) { this.maxStackSize = maxStackSize; }

    public int getMaxStackSize() { return maxStackSize; }
}
