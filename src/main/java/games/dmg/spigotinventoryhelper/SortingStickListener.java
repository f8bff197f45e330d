/*
 * Turns a main-hand right click with a sorting stick into a sort. If the clicked block is a chest
 * or barrel, that container's inventory is sorted. Otherwise, including clicks on air or any other
 * block, the player's own main storage is sorted. A locked container is refused with a red
 * action-bar message and is left unsorted, with no fallback to the player's inventory. Each
 * outcome is reported on the action bar.
 */
package games.dmg.spigotinventoryhelper;

import java.util.Objects;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.block.Barrel;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.block.Container;
import org.bukkit.block.Lockable;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public final class SortingStickListener implements Listener {
    private final SortingStickItemFactory sticks;
    private final InventorySortingService sorting;

    public SortingStickListener(SortingStickItemFactory sticks, InventorySortingService sorting) {
        this.sticks = Objects.requireNonNull(sticks, "sticks");
        this.sorting = Objects.requireNonNull(sorting, "sorting");
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onInteract(PlayerInteractEvent event) {
        // Interaction events can fire once for each hand, and requiring HAND limits the check to
        // the main hand, so the stick works only when held there.
        if (event.isCancelled()
                || event.getHand() != EquipmentSlot.HAND
                || !isRightClick(event.getAction())
                || !sticks.isSortingStick(event.getItem())) {
            return;
        }

        // Cancelling stops the click from also using the block or item normally, for example
        // opening the chest that is being sorted.
        event.setCancelled(true);
        Player player = event.getPlayer();
        Block clicked = event.getClickedBlock();
        if (clicked != null) {
            BlockState state = clicked.getState();
            // Only chests and barrels count here; other container blocks fall through to sorting
            // the player's inventory.
            if (state instanceof Chest || state instanceof Barrel) {
                // Both Chest and Barrel extend Container in the Bukkit API, so this cast cannot
                // fail after the check above.
                Container container = (Container) state;
                if (container instanceof Lockable lockable && lockable.isLocked()) {
                    player.sendActionBar(Component.text("That container is locked.", NamedTextColor.RED));
                    return;
                }
                sorting.sortContainer(container.getInventory());
                player.sendActionBar(Component.text("Container sorted.", NamedTextColor.GREEN));
                return;
            }
        }

        sorting.sortPlayerMainStorage(player.getInventory());
        player.sendActionBar(Component.text("Inventory sorted.", NamedTextColor.GREEN));
    }

    /**
     * Left clicks and physical actions such as pressure plates return false.
     */
    private static boolean isRightClick(Action action) {
        return action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK;
    }
}
