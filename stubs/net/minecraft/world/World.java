// Stand-in for the game's world: blocks and tile entities by position, entities, and time.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class World
{
	// is-client; the mod acts on the server
	public boolean field_72995_K;
	public WorldProvider field_73011_w;
	private final Map<String, Block> blocks = new HashMap<String, Block>();
	private final Map<String, TileEntity> tiles = new HashMap<String, TileEntity>();
	private final List<Entity> entities = new ArrayList<Entity>();
	private long time;
	public World(WorldProvider provider)
	{
		field_73011_w = provider;
	}
	// a null block removes the block and its tile entity
	public void setBlock(int x, int y, int z, Block block, TileEntity tile)
	{
		blocks.put(x + "," + y + "," + z, block);
		tiles.put(x + "," + y + "," + z, tile);
	}
	public Block func_147439_a(int x, int y, int z)
	{
		return blocks.get(x + "," + y + "," + z);
	}
	public TileEntity func_147438_o(int x, int y, int z)
	{
		return tiles.get(x + "," + y + "," + z);
	}
	public void spawn(Entity entity, double x, double y, double z)
	{
		entity.posX = x;
		entity.posY = y;
		entity.posZ = z;
		entities.add(entity);
	}
	// the other entities inside the box
	public List func_72839_b(Entity excluded, AxisAlignedBB box)
	{
		List<Entity> found = new ArrayList<Entity>();
		for (Entity e : entities)
		{
			if (e != excluded && box.contains(e.posX, e.posY, e.posZ)) found.add(e);
		}
		return found;
	}
	public long func_82737_E()
	{
		return time;
	}
	// advances the time one tick and updates every entity
	public void tick()
	{
		time++;
		for (Entity e : entities) e.onUpdate();
	}
}
