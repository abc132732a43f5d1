// Stand-in for the game's chest: a tile entity with 27 slots.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class TileEntityChest extends TileEntity implements IInventory
{
	private final InventoryBasic inventory = new InventoryBasic(27);
	public ItemStack func_70301_a(int slot)
	{
		return inventory.func_70301_a(slot);
	}
	public void func_70299_a(int slot, ItemStack stack)
	{
		// Stack sizes over 64 are kept here; the game's chest cuts them to 64.
		inventory.func_70299_a(slot, stack);
	}
	public int func_70302_i_()
	{
		return inventory.func_70302_i_();
	}
	public void func_70296_d()
	{
		inventory.func_70296_d();
	}
}
