// Stand-in for the game's player: equipment slots, 0 held and 1..4 armour.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends Entity
{
	private final ItemStack[] equipment = new ItemStack[5];
	public EntityPlayer(World world)
	{
		super(world);
	}
	public ItemStack func_71124_b(int slot)
	{
		return equipment[slot];
	}
	public void func_70062_b(int slot, ItemStack stack)
	{
		equipment[slot] = stack;
	}
}
