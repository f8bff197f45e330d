/*
 * Runs the plugin's two jobs on the stub server. Each test loads the plugin from plugin.yml, takes
 * the Sorting Stick from the recipe it registered, fires interact or item-break events through the
 * plugin manager, and compares inventory strings and the last action-bar text. JUnit builds a new
 * instance for each test, so the server, player and plugin are fresh each time.
 */
package games.dmg.spigotinventoryhelper;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.bukkit.inventory.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PluginJobsTest {
    private final Server server = new Server();
    private final Player player = new Player();
    private final PlayerInventory own = player.getInventory();
    private final NamespacedKey recipeKey = new NamespacedKey("spigotinventoryhelper", "sorting_stick_recipe");
    private SpigotInventoryHelperPlugin plugin;
    private ItemStack stick;

    @BeforeEach
    void enable() throws Exception {
        plugin = (SpigotInventoryHelperPlugin) JavaPlugin.load(server);
        // If enabling did not register the recipe, getRecipe gives null and every test fails here.
        stick = server.getRecipe(recipeKey).getResult();
    }

    private boolean click(Action action, ItemStack item, BlockState target, EquipmentSlot hand) {
        PlayerInteractEvent event = new PlayerInteractEvent(player, action, item, target == null ? null : new Block(target), hand);
        server.getPluginManager().callEvent(event);
        // Handled clicks are expected to come back cancelled, including a click on a locked
        // container.
        return event.isCancelled();
    }

    /** Sorted: topped up, split at the max stack, the two sticks apart, air and empty stacks gone. */
    private String unsorted(Inventory inventory) {
        // Slots 20 to 26 fit both the 27-slot container and the 36-slot player inventory; the 60 +
        // 10 = 70 dirt is expected as one stack of 64 and one of 6.
        ItemStack[] items = {new ItemStack(DIRT, 60), new ItemStack(AIR), stick, new ItemStack(DIRT, 0),
            new ItemStack(STICK), new ItemStack(COBBLESTONE, 3), new ItemStack(DIRT, 10)};
        for (int slot = 0; slot < items.length; slot++) {
            inventory.setItem(20 + slot, items[slot]);
        }
        return inventory.toString();
    }

    @Test
    void enablingRegistersTheRecipeOnceWithTheSortingStickAsResult() {
        assertTrue(plugin.sortingSticks().isSortingStick(stick));
        // The stub server keeps the first recipe for a key, so false here shows that enabling
        // already added one.
        assertFalse(new SortingStickRecipeRegistrar(recipeKey, plugin.sortingSticks(), SortingStickRecipeSpec.defaultRecipe())
                .register(server));
    }

    @Test
    void rightClickingAChestOrBarrelSortsItUnlessLocked() {
        for (Container container : new Container[] {new Chest(false), new Barrel(false), new Chest(true)}) {
            String before = unsorted(container.getInventory());
            assertTrue(click(RIGHT_CLICK_BLOCK, stick, container, HAND));
            // A locked container must still equal its string from before the click.
            assertEquals(container.isLocked() ? before : "[0: COBBLESTONE x3, 1: DIRT x64, 2: DIRT x6, 3: STICK x1, 4: STICK x1]",
                    container.getInventory().toString());
            assertEquals(container.isLocked() ? "That container is locked." : "Container sorted.", player.lastActionBar());
        }
    }

    @Test
    void rightClickingAirOrAnotherBlockSortsOwnStorageButNotTheHotbar() {
        for (BlockState target : new BlockState[] {null, new BlockState()}) {
            // Hotbar slots 0 and 1 are expected to stay untouched, while the items from slots 20
            // to 26 are packed from slot 9.
            own.setContents(new ItemStack[] {stick, new ItemStack(DIRT, 5)});
            unsorted(own);
            click(target == null ? RIGHT_CLICK_AIR : RIGHT_CLICK_BLOCK, stick, target, HAND);
            assertEquals("[0: STICK x1, 1: DIRT x5, 9: COBBLESTONE x3, 10: DIRT x64, 11: DIRT x6, 12: STICK x1, 13: STICK x1]",
                    own.toString());
            assertEquals("Inventory sorted.", player.lastActionBar());
        }
    }

    @Test
    void offHandLeftClicksOtherItemsAndDeniedClicksSortNothing() {
        Chest chest = new Chest(false);
        String before = unsorted(chest.getInventory());
        // This click and the next two must all be ignored: off hand, left click, and a stick
        // without the tag.
        click(RIGHT_CLICK_BLOCK, stick, chest, OFF_HAND);
        click(LEFT_CLICK_BLOCK, stick, chest, HAND);
        click(RIGHT_CLICK_BLOCK, new ItemStack(STICK), chest, HAND);
        // Cancels at LOW, so any handler at a later priority gets the event already cancelled.
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler(priority = EventPriority.LOW)
            public void deny(PlayerInteractEvent event) {
                event.setCancelled(true);
            }
        }, plugin);
        click(RIGHT_CLICK_BLOCK, stick, chest, HAND);
        assertEquals(before, chest.getInventory().toString());
        assertNull(player.lastActionBar());
    }

    @Test
    void aBrokenMainHandToolIsReplacedOnTheNextTickButABreakElsewhereIsNot() {
        own.setItem(20, new ItemStack(DIAMOND_PICKAXE));
        // The main hand (slot 0) is empty, so this break of some other pickaxe must move nothing.
        server.getPluginManager().callEvent(new PlayerItemBreakEvent(player, new ItemStack(DIAMOND_PICKAXE)));
        server.getScheduler().tick();
        assertEquals("[20: DIAMOND_PICKAXE x1]", own.toString());
        own.setItem(0, new ItemStack(DIAMOND_PICKAXE));
        server.getPluginManager().callEvent(new PlayerItemBreakEvent(player, own.getItemInMainHand()));
        // Emptying the slot before the tick copies what the server does after a break.
        own.setItem(0, null);
        server.getScheduler().tick();
        assertEquals("[0: DIAMOND_PICKAXE x1]", own.toString());
        assertEquals("Equipped another diamond pickaxe.", player.lastActionBar());
    }

    @Test
    void replacementPrefersMainStorageAndNeedsAnEmptySelectedHotbarSlotAndTheMaterial() {
        ToolReplacementService replacements = new ToolReplacementService();
        own.setContents(new ItemStack[] {null, stick, new ItemStack(DIAMOND_PICKAXE)});
        own.setItem(30, new ItemStack(DIAMOND_PICKAXE, 2));
        // This fails because slot 1 is taken by the stick; the next call fails because 9 is past
        // the hotbar's 0 to 8, and the one after because there is no dirt anywhere.
        assertFalse(replacements.replace(own, DIAMOND_PICKAXE, 1));
        assertFalse(replacements.replace(own, DIAMOND_PICKAXE, 9));
        assertFalse(replacements.replace(own, DIRT, 0));
        // The pair from storage slot 30 moves whole into slot 0, so the hotbar pickaxe in slot 2
        // stays.
        assertTrue(replacements.replace(own, DIAMOND_PICKAXE, 0));
        assertEquals("[0: DIAMOND_PICKAXE x2, 1: STICK x1, 2: DIAMOND_PICKAXE x1]", own.toString());
    }
}
