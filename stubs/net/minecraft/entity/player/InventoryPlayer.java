// Stand-in for the game's player inventory: 36 slots.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;

public class InventoryPlayer extends InventoryBasic
{
	public final EntityPlayer player;
	public InventoryPlayer(EntityPlayer player)
	{
		super(36);
		this.player = player;
	}
}
