// Stand-in for the game's entity: a dimension and a position in a world.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity
{
	// dimension id
	public int field_71093_bK;
	public final World world;
	public double posX;
	public double posY;
	public double posZ;
	public Entity(World world)
	{
		this.world = world;
		field_71093_bK = world.field_73011_w.dimensionId;
	}
	// called by the world once a tick
	public void onUpdate()
	{
	}
}
