/*
 * Applies InventorySorter to live inventories and writes the results back. For a player inventory,
 * only storage slots 9 to 35 are sorted, and the hotbar in slots 0 to 8 stays as it was. Container
 * inventories are sorted as a whole.
 */
package games.dmg.spigotinventoryhelper;

import java.util.Arrays;
import java.util.Objects;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public final class InventorySortingService {
    private static final int HOTBAR_SIZE = 9;
    private static final int PLAYER_STORAGE_SIZE = 36;

    private final InventorySorter sorter;

    public InventorySortingService(InventorySorter sorter) {
        this.sorter = Objects.requireNonNull(sorter, "sorter");
    }

    public void sortPlayerMainStorage(PlayerInventory inventory) {
        Objects.requireNonNull(inventory, "inventory");
        // The sort works on a copy, and the full storage array is written back with one
        // setStorageContents call.
        ItemStack[] storage = inventory.getStorageContents().clone();
        if (storage.length < PLAYER_STORAGE_SIZE) {
            throw new IllegalArgumentException("Player storage must contain 36 slots");
        }
        // This takes 27 slots, from 9 to 34 inclusive. The sorter returns an array of the same
        // length, so the arraycopy fills exactly slots 9 to 35.
        ItemStack[] mainStorage = Arrays.copyOfRange(storage, HOTBAR_SIZE, PLAYER_STORAGE_SIZE);
        ItemStack[] sorted = sorter.sort(mainStorage);
        System.arraycopy(sorted, 0, storage, HOTBAR_SIZE, sorted.length);
        inventory.setStorageContents(storage);
    }

    public void sortContainer(Inventory inventory) {
        Objects.requireNonNull(inventory, "inventory");
        inventory.setContents(sorter.sort(inventory.getContents()));
    }
}
