// Paper API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.persistence.PersistentDataContainer;

/**
 * Only the data container here; Bukkit's meta also holds name, lore and more.
 */
public record ItemMeta(PersistentDataContainer getPersistentDataContainer) {}
