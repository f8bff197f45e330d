// Paper API stand-in.
package org.bukkit.block;

/**
 * Built directly with a fixed lock flag, unlike Bukkit's interface.
 */
public final class Barrel extends Container implements Lockable {
    public Barrel(boolean locked) { super(locked); }
}
