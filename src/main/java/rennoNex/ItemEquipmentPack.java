/*
 * Defines an item that only sets its name and texture; using it returns the same stack unchanged,
 * so it has no effect.
 */
package rennoNex;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEquipmentPack extends Item
{
	public ItemEquipmentPack()
	{
        func_77655_b("Equipment pack");
        func_111206_d("book_normal");
	}
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		return itemstack;
	}
}
