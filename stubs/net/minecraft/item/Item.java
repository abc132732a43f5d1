// Stand-in for the game's item: the setters the mod calls, and the methods the mod overrides
// and the host calls.
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item
{
	// max stack size
	public int field_77777_bU = 64;
	private String name;
	private String texture;
	private int maxDamage;
	private boolean hasSubtypes;
	private CreativeTabs tab;
	private IIcon icon;
	public Item func_77655_b(String name)
	{
		this.name = name;
		return this;
	}
	public Item func_111206_d(String texture)
	{
		this.texture = texture;
		return this;
	}
	public String func_111208_A()
	{
		return texture;
	}
	public Item func_77656_e(int maxDamage)
	{
		this.maxDamage = maxDamage;
		return this;
	}
	public Item func_77627_a(boolean hasSubtypes)
	{
		this.hasSubtypes = hasSubtypes;
		return this;
	}
	public Item func_77637_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}
	// crafted
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
	{
	}
	// every tick while in an inventory
	public void func_77663_a(ItemStack stack, World world, Entity holder, int slot, boolean held)
	{
	}
	// used on a block
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float p, float q, float r)
	{
		return false;
	}
	// right-clicked in the air: the stack kept
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}
	// tooltip lines
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
	}
	public void func_94581_a(IIconRegister register)
	{
		icon = register.func_94245_a(texture);
	}
	public IIcon func_77617_a(int meta)
	{
		return icon;
	}
	// damage to metadata
	public int func_77647_b(int damage)
	{
		return 0;
	}
	public String toString()
	{
		return "item." + name;
	}
}
