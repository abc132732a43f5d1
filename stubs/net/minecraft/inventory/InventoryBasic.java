// Stand-in for the game's plain inventory: a fixed row of slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory
{
	private final ItemStack[] slots;
	public InventoryBasic(int size)
	{
		slots = new ItemStack[size];
	}
	public ItemStack func_70301_a(int slot)
	{
		return slots[slot];
	}
	public void func_70299_a(int slot, ItemStack stack)
	{
		slots[slot] = stack;
	}
	public int func_70302_i_()
	{
		return slots.length;
	}
	public void func_70296_d()
	{
	}
}
