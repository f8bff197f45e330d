/*
 * Turns a recipe spec into a shaped crafting recipe whose result is a newly tagged Sorting Stick,
 * then adds it to the server under one key. The key, the stick factory and the spec are fixed at
 * construction and must not be null.
 */
package games.dmg.spigotinventoryhelper;

import java.util.Objects;

import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.inventory.ShapedRecipe;

public final class SortingStickRecipeRegistrar {
    private final NamespacedKey recipeKey;
    private final SortingStickItemFactory sticks;
    private final SortingStickRecipeSpec spec;

    public SortingStickRecipeRegistrar(
            NamespacedKey recipeKey, SortingStickItemFactory sticks, SortingStickRecipeSpec spec) {
        this.recipeKey = Objects.requireNonNull(recipeKey, "recipeKey");
        this.sticks = Objects.requireNonNull(sticks, "sticks");
        this.spec = Objects.requireNonNull(spec, "spec");
    }

    /**
     * False where the server refuses the recipe, as for a key it holds.
     */
    public boolean register(Server server) {
        ShapedRecipe recipe = new ShapedRecipe(recipeKey, sticks.create());
        // The shape is set before the ingredients because Bukkit rejects an ingredient whose
        // letter is not in the shape.
        recipe.shape(spec.shape().toArray(String[]::new));
        spec.ingredients().forEach(recipe::setIngredient);
        return server.addRecipe(recipe);
    }
}
