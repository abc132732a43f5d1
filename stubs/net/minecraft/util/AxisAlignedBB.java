// Stand-in for the game's box.
package net.minecraft.util;

public class AxisAlignedBB
{
	private final double x1, y1, z1, x2, y2, z2;
	private AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		this.x1 = x1;
		this.y1 = y1;
		this.z1 = z1;
		this.x2 = x2;
		this.y2 = y2;
		this.z2 = z2;
	}
	public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}
	public boolean contains(double x, double y, double z)
	{
		// Edges count as inside; the game's isVecInside excludes them.
		return x >= x1 && x <= x2 && y >= y1 && y <= y2 && z >= z1 && z <= z2;
	}
}
