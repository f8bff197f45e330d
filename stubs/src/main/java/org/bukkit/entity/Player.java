// Paper API stand-in.
package org.bukkit.entity;

import net.kyori.adventure.text.*;
import org.bukkit.inventory.PlayerInventory;

public final class Player {
    private final PlayerInventory inventory = new PlayerInventory();
    private String actionBar;

    public PlayerInventory getInventory() { return inventory; }

    public void sendActionBar(Component message) { actionBar = ((TextComponent) message).content(); }

    /** Host part: the action bar's text, or null. */
    public String lastActionBar() { return actionBar; }
}
