package games.dmg.spigotinventoryhelper;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

/**
 * The Sorting Stick is a stick tagged with the key, so a plain stick never sorts.
 */
public final class SortingStickItemFactory {
    private final NamespacedKey key;

    public SortingStickItemFactory(NamespacedKey key) {
        this.key = Objects.requireNonNull(key, "key");
    }

    public ItemStack create() {
        ItemStack stick = new ItemStack(Material.STICK);
        // getItemMeta returns a copy, so the tagged meta is set back.
        ItemMeta meta = stick.getItemMeta();
        meta.getPersistentDataContainer().set(key, PersistentDataType.BYTE, (byte) 1);
        stick.setItemMeta(meta);
        return stick;
    }

    public boolean isSortingStick(ItemStack item) {
        return item != null
                && item.getType() == Material.STICK
                && item.getItemMeta().getPersistentDataContainer().has(key, PersistentDataType.BYTE);
    }
}
