// Stand-in for the game's Direction.
package net.minecraft.core;

/**
 * Holds no constants, unlike the game's six directions.
 */
public enum Direction {
}
