// Stand-in for the game's block: the setters the mod calls, its right-click and its icon.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Block
{
	public static class SoundType
	{
	}
	public static final SoundType field_149769_e = new SoundType();
	public final Material material;
	private CreativeTabs tab;
	private String name;
	private String texture;
	private float hardness;
	private float resistance;
	private SoundType sound;
	private boolean stats = true;
	private int lightOpacity;
	private float light;
	private IIcon icon;
	public Block(Material material)
	{
		this.material = material;
	}
	public Block func_149647_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}
	public Block func_149663_c(String name)
	{
		this.name = name;
		return this;
	}
	public Block func_149658_d(String texture)
	{
		this.texture = texture;
		return this;
	}
	public Block func_149711_c(float hardness)
	{
		this.hardness = hardness;
		return this;
	}
	public Block func_149752_b(float resistance)
	{
		this.resistance = resistance;
		return this;
	}
	public Block func_149672_a(SoundType sound)
	{
		this.sound = sound;
		return this;
	}
	// no stats
	public Block func_149649_H()
	{
		stats = false;
		return this;
	}
	public Block func_149713_g(int lightOpacity)
	{
		this.lightOpacity = lightOpacity;
		return this;
	}
	public Block func_149715_a(float light)
	{
		this.light = light;
		return this;
	}
	// right-clicked
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float p, float q, float r)
	{
		return false;
	}
	public void func_149651_a(IIconRegister register)
	{
		// A block with no texture set passes null here; the game's block falls back to a generated
		// missing-icon name.
		icon = register.func_94245_a(texture);
	}
	public String toString()
	{
		return "tile." + name;
	}
}
