// Stand-in for the game's item stack class; the game itself is not part of this library.
package net.minecraft.game.item;

public class ItemStack {
}
