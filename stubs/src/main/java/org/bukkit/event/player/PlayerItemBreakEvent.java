// Paper API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * A record here, while Bukkit's event is a class extending PlayerEvent.
 */
public record PlayerItemBreakEvent(Player getPlayer, ItemStack getBrokenItem) implements Event {}
