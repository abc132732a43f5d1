// Stand-in for the loader library's shapeless recipe: inputs are stacks or ore names.
package net.minecraftforge.oredict;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapelessOreRecipe implements IRecipe
{
	public final ItemStack result;
	public final List<Object> inputs;
	public ShapelessOreRecipe(ItemStack result, Object... inputs)
	{
		this.result = result;
		this.inputs = Arrays.asList(inputs);
	}
}
