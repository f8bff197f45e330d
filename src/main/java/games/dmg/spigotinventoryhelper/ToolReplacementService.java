/*
 * Moves a stack of a given material into an empty hotbar slot. It searches main storage, slots 9
 * to 35, first and then the rest of the hotbar, so tools already on the hotbar stay where they are
 * when storage holds a match. The whole stack moves, with its amount and meta, and its source slot
 * is cleared. The method returns true only when a stack was moved.
 */
package games.dmg.spigotinventoryhelper;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public final class ToolReplacementService {
    private static final int HOTBAR_SIZE = 9;
    private static final int PLAYER_STORAGE_SIZE = 36;

    public boolean replace(PlayerInventory inventory, Material brokenMaterial, int selectedSlot) {
        Objects.requireNonNull(inventory, "inventory");
        Objects.requireNonNull(brokenMaterial, "brokenMaterial");
        // Slots outside 0 to 8 are refused, and so are occupied slots, so an item already placed
        // there is never overwritten.
        if (selectedSlot < 0 || selectedSlot >= HOTBAR_SIZE || !isEmpty(inventory.getItem(selectedSlot))) {
            return false;
        }

        ItemStack[] storage = inventory.getStorageContents();
        int source = find(storage, brokenMaterial, HOTBAR_SIZE, PLAYER_STORAGE_SIZE, selectedSlot);
        if (source < 0) {
            // The fallback search skips selectedSlot through the excluded slot, even though that
            // slot was just found empty.
            source = find(storage, brokenMaterial, 0, HOTBAR_SIZE, selectedSlot);
        }
        if (source < 0) {
            return false;
        }

        ItemStack replacement = storage[source];
        inventory.setItem(selectedSlot, replacement);
        inventory.setItem(source, null);
        return true;
    }

    /**
     * Returns the first slot in the range from "from" up to the smaller of "to" and the array
     * length that holds a positive amount of the material, skipping excludedSlot. It returns -1
     * when no slot matches.
     */
    private static int find(
            ItemStack[] storage, Material material, int from, int to, int excludedSlot) {
        int limit = Math.min(to, storage.length);
        for (int slot = from; slot < limit; slot++) {
            ItemStack candidate = storage[slot];
            if (slot != excludedSlot
                    && candidate != null
                    && candidate.getAmount() > 0
                    && candidate.getType() == material) {
                return slot;
            }
        }
        return -1;
    }

    private static boolean isEmpty(ItemStack item) {
        // Null, air and zero-amount stacks all count as empty.
        return item == null || item.getType() == Material.AIR || item.getAmount() == 0;
    }
}
