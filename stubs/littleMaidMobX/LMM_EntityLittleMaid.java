// Stand-in for the maid mod's maid, which the mod reaches by reflection only: an inventory,
// an avatar and a mode.
package littleMaidMobX;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class LMM_EntityLittleMaid extends Entity
{
	private static final List<String> MODES = Arrays.asList("Wait", "Fencer", "Escorter");
	private String mode = "Wait";
	public InventoryPlayer maidInventory;
	public EntityPlayer maidAvatar;
	public LMM_EntityLittleMaid(World world)
	{
		super(world);
		maidAvatar = new EntityPlayer(world);
		maidInventory = new InventoryPlayer(maidAvatar);
	}
	public String getMaidModeString()
	{
		return mode;
	}
	public boolean setMaidMode(String name)
	{
		if (!MODES.contains(name)) return false;
		mode = name;
		return true;
	}
	// each tick the maid updates the items in her inventory, as their holder
	public void onUpdate()
	{
		for (int i = 0; i < maidInventory.func_70302_i_(); i++)
		{
			ItemStack stack = maidInventory.func_70301_a(i);
			if (stack != null) stack.func_77973_b().func_77663_a(stack, world, this, i, false);
		}
	}
}
