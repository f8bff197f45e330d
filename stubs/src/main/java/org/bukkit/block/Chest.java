// Paper API stand-in.
package org.bukkit.block;

/**
 * The lock flag is fixed here, while a Bukkit chest can have its lock set.
 */
public final class Chest extends Container implements Lockable {
    public Chest(boolean locked) { super(locked); }
}
