// Stand-in for the game's item stack: item, size, metadata and tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
	// stack size
	public int field_77994_a;
	private final Item item;
	private final int meta;
	private NBTTagCompound tag;
	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}
	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}
	public ItemStack(Item item, int size, int meta)
	{
		this.item = item;
		this.field_77994_a = size;
		// A negative metadata is kept as given here; the game's stack sets it to 0.
		this.meta = meta;
	}
	public Item func_77973_b()
	{
		return item;
	}
	public int func_77976_d()
	{
		return item.field_77777_bU;
	}
	public int getMetadata()
	{
		return meta;
	}
	public NBTTagCompound func_77978_p()
	{
		return tag;
	}
	public void func_77982_d(NBTTagCompound tag)
	{
		this.tag = tag;
	}
	public String toString()
	{
		return field_77994_a + "x" + item + "@" + meta;
	}
}
