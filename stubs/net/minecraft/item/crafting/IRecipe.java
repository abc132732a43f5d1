// Stand-in for the game's recipe type.
package net.minecraft.item.crafting;

public interface IRecipe
{
}
