// Paper API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

/** Crafting is the server's and not rebuilt, so the shape and ingredients are only taken. */
public final class ShapedRecipe {
    private final NamespacedKey key;
    private final ItemStack result;

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result.clone();
    }

    public void shape(String... rows) {}

    public void setIngredient(char letter, Material ingredient) {}

    public ItemStack getResult() { return result.clone(); }

    public NamespacedKey getKey() { return key; }
}
