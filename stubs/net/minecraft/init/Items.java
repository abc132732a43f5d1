// Stand-in for the game's item list: the items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	/**
	 * Only a name is set here; unlike the game's items, none gets a texture name.
	 */
	public static final Item field_151102_aT = new Item().func_77655_b("sugar");
	public static final Item field_151116_aA = new Item().func_77655_b("ingredientB");
	public static final Item field_151120_aE = new Item().func_77655_b("ingredientC");
	public static final Item field_151040_l = new Item().func_77655_b("weapon");
	public static final Item field_151167_ab = new Item().func_77655_b("armour1");
	public static final Item field_151165_aa = new Item().func_77655_b("armour2");
	public static final Item field_151030_Z = new Item().func_77655_b("armour3");
}
