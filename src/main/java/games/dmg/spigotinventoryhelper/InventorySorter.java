/*
 * Builds a compacted, sorted copy of an inventory array without modifying the input, because every
 * kept stack is cloned. Null, air and zero-amount stacks are dropped. The rest are ordered by
 * material name, and each is merged into earlier similar stacks up to their maximum size. The
 * result keeps the input length, with the packed stacks from slot 0 and nulls after them.
 */
package games.dmg.spigotinventoryhelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public final class InventorySorter {
    public ItemStack[] sort(ItemStack[] contents) {
        Objects.requireNonNull(contents, "contents");
        List<ItemStack> items = Arrays.stream(contents)
                .filter(Objects::nonNull)
                .filter(stack -> stack.getType() != Material.AIR)
                .filter(stack -> stack.getAmount() > 0)
                .map(ItemStack::clone)
                .sorted(Comparator.comparing(stack -> stack.getType().name()))
                .toList();

        List<ItemStack> packed = new ArrayList<>();
        for (ItemStack item : items) {
            pack(item, packed);
        }

        ItemStack[] sorted = new ItemStack[contents.length];
        for (int slot = 0; slot < packed.size(); slot++) {
            sorted[slot] = packed.get(slot);
        }
        return sorted;
    }

    /**
     * First tops up earlier similar stacks that are below their maximum, then appends new stacks
     * for the rest. For example, 40 items with an existing similar stack of 50 at a maximum of 64
     * move 14 across, leaving 26 in a new stack.
     */
    private static void pack(ItemStack item, List<ItemStack> packed) {
        int remaining = item.getAmount();
        for (ItemStack existing : packed) {
            if (existing.isSimilar(item) && existing.getAmount() < existing.getMaxStackSize()) {
                int transferred = Math.min(remaining, existing.getMaxStackSize() - existing.getAmount());
                existing.setAmount(existing.getAmount() + transferred);
                remaining -= transferred;
                if (remaining == 0) {
                    return;
                }
            }
        }

        while (remaining > 0) {
            // Cloning the incoming item keeps its meta, so later items can still merge into this
            // stack through isSimilar.
            ItemStack stack = item.clone();
            int amount = Math.min(remaining, stack.getMaxStackSize());
            stack.setAmount(amount);
            packed.add(stack);
            remaining -= amount;
        }
    }
}
