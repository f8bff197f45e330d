// Paper API stand-in.
package org.bukkit.block;

public record Block(BlockState getState) {}
