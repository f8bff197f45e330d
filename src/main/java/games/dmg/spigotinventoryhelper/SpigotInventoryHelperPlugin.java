/*
 * Plugin entry point that wires the services together when the plugin is enabled. A sorting-stick
 * item factory is created with a plugin-namespaced key and shared by the recipe registrar and the
 * sorting listener. A failed recipe registration only logs a warning, and the listeners are still
 * registered afterwards. The broken-tool listener is built with the plugin itself, so it can reach
 * the server scheduler.
 */
package games.dmg.spigotinventoryhelper;

import org.bukkit.NamespacedKey;
import org.bukkit.plugin.java.JavaPlugin;

public final class SpigotInventoryHelperPlugin extends JavaPlugin {
    private SortingStickItemFactory sortingSticks;

    @Override
    public void onEnable() {
        sortingSticks = new SortingStickItemFactory(new NamespacedKey(this, "sorting_stick"));
        SortingStickRecipeRegistrar recipes = new SortingStickRecipeRegistrar(
                new NamespacedKey(this, "sorting_stick_recipe"),
                sortingSticks,
                SortingStickRecipeSpec.defaultRecipe());
        if (!recipes.register(getServer())) {
            getLogger().warning("One or more Sorting Stick recipes could not be registered.");
        }

        InventorySortingService sorting = new InventorySortingService(new InventorySorter());
        getServer().getPluginManager().registerEvents(new SortingStickListener(sortingSticks, sorting), this);
        getServer().getPluginManager().registerEvents(new BrokenToolListener(this, new ToolReplacementService()), this);
        getLogger().info("Spigot Inventory Helper enabled.");
    }

    /**
     * Throws instead of returning null when called before onEnable has assigned the factory.
     */
    SortingStickItemFactory sortingSticks() {
        if (sortingSticks == null) {
            throw new IllegalStateException("Sorting Stick service is unavailable");
        }
        return sortingSticks;
    }
}
