// Stand-in for the game's entity grid class; the game itself is not part of this library.
package net.minecraft.game.entity;

public class EntityGrid {
	public static class Cell {
	}
}
