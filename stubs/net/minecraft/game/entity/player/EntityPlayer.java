// Stand-in for the game's player class; the game itself is not part of this library.
package net.minecraft.game.entity.player;

public class EntityPlayer {
}
