package games.dmg.spigotinventoryhelper;

import java.util.List;
import java.util.Map;

import org.bukkit.Material;

/**
 * The shape rows and the ingredient of each letter they use.
 */
public record SortingStickRecipeSpec(List<String> shape, Map<Character, Material> ingredients) {
    public SortingStickRecipeSpec {
        shape = List.copyOf(shape);
        ingredients = Map.copyOf(ingredients);
    }

    public static SortingStickRecipeSpec defaultRecipe() {
        return new SortingStickRecipeSpec(List.of("C", "S"), Map.of('C', Material.CHEST, 'S', Material.STICK));
    }
}
