/*
 * Contract for a container of item stacks addressed by slot index, with per-slot access,
 * splitting, a stack limit and a player use check.
 */
package net.minecraft.game;

import net.minecraft.game.entity.player.EntityPlayer;
import net.minecraft.game.item.ItemStack;

public interface Inventory {
	int getSize();

	ItemStack getStack(int i);

	ItemStack splitStack(int i, int j);

	void setStack(int i, ItemStack stack);

	String getName();

	int getStackLimit();

	boolean canUse(EntityPlayer player);
}
