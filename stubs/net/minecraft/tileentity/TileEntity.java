// Stand-in for the game's tile entity: what a block holds beside its type.
package net.minecraft.tileentity;

public class TileEntity
{
}
