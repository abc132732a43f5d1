// Stand-in for the game's inventory type.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory
{
	// stack in slot, null when empty
	ItemStack func_70301_a(int slot);
	void func_70299_a(int slot, ItemStack stack);
	// slot count
	int func_70302_i_();
	// mark changed
	void func_70296_d();
}
