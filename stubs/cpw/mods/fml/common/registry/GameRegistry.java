// Stand-in for the mod loader's registry: keeps what is registered so the host can read it.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class GameRegistry
{
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final List<IRecipe> recipes = new ArrayList<IRecipe>();

	// A shaped recipe: its rows, and the ingredient each key character stands for.
	public static class ShapedRecipe implements IRecipe
	{
		public final ItemStack result;
		public final List<String> rows = new ArrayList<String>();
		public final Map<Character, Object> keys = new HashMap<Character, Object>();
		/**
		 * Unlike the game's crafting manager, this does not unpack rows passed together as a
		 * String[]; the array gets cast to Character.
		 */
		public ShapedRecipe(ItemStack result, Object... recipe)
		{
			this.result = result;
			int i = 0;
			while (recipe[i] instanceof String) rows.add((String)recipe[i++]);
			for (; i + 1 < recipe.length; i += 2) keys.put((Character)recipe[i], recipe[i + 1]);
		}
	}
	public static void registerItem(Item item, String name)
	{
		items.put(name, item);
	}
	public static void registerBlock(Block block, String name)
	{
		blocks.put(name, block);
	}
	public static void addRecipe(ItemStack result, Object... recipe)
	{
		recipes.add(new ShapedRecipe(result, recipe));
	}
	public static void addRecipe(IRecipe recipe)
	{
		recipes.add(recipe);
	}
}
