// Paper API stand-in.
package org.bukkit.inventory;

import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;

public final class ItemStack {
    private final Material type;
    private int amount;
    // Copied in and out, so clones may share it.
    private PersistentDataContainer data = new PersistentDataContainer(Map.of());

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() { return type; }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    public int getMaxStackSize() { return type.getMaxStackSize(); }

    /** A copy; null for air. */
    public ItemMeta getItemMeta() { return type == Material.AIR ? null : new ItemMeta(new PersistentDataContainer(data.values())); }

    public boolean setItemMeta(ItemMeta meta) {
        data = new PersistentDataContainer(meta.getPersistentDataContainer().values());
        return true;
    }

    public boolean isSimilar(ItemStack other) { return other != null && type == other.type && data.equals(other.data); }

    @Override
    public boolean equals(Object other) { return other instanceof ItemStack stack && isSimilar(stack) && amount == stack.amount; }

    @Override
    public int hashCode() { return Objects.hash(type, amount, data); }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.data = data;
        return copy;
    }

    /**
     * Gives only type and amount, as DIRT x60; Bukkit's wraps them as ItemStack{DIRT x 60} and
     * adds any meta.
     */
    @Override
    public String toString() { return type + " x" + amount; }
}
