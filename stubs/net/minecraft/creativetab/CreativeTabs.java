// Stand-in for the game's creative inventory tabs.
package net.minecraft.creativetab;

public class CreativeTabs
{
	public static final CreativeTabs field_78030_b = new CreativeTabs("blocks");
	public static final CreativeTabs field_78026_f = new CreativeTabs("misc");
	public final String label;
	public CreativeTabs(String label)
	{
		this.label = label;
	}
}
