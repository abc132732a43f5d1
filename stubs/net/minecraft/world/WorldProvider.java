// Stand-in for the game's dimension of a world: its id and name.
package net.minecraft.world;

public class WorldProvider
{
	public final int dimensionId;
	private final String name;
	public WorldProvider(int dimensionId, String name)
	{
		this.dimensionId = dimensionId;
		this.name = name;
	}
	public String func_80007_l()
	{
		return name;
	}
}
