/*
 * Gives escorting maids near the block a fixed set of items and switches them to the fencer mode.
 * func_149727_a collects entities in a cube around the block and keeps those whose runtime class
 * name equals RennoNex.MAIDENTITYCLASS. For each one it reads the maid's inventory, avatar and
 * mode string by reflection, then writes items and a new mode back the same way.
 */
package rennoNex;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Block that, when used, equips nearby maids. The maid class and its members are found by name
 * through reflection, using the names in RennoNex.
 */
public class BlockArmoury extends Block
{
    public BlockArmoury()
    {
        super(Material.field_151576_e);
        func_149647_a(CreativeTabs.field_78030_b);
        func_149663_c("Armoury");
        func_149658_d("rennonex:armoury");
        func_149711_c(1.5F);
        func_149752_b(1.0F);
        func_149672_a(Block.field_149769_e);
        func_149649_H();
        func_149713_g(0);
        func_149715_a(0.0F);
    }
    /**
     * Does nothing while world.field_72995_K is true, and always returns true, whether or not any
     * maid was equipped.
     */
    public boolean func_149727_a(World world,int x, int y, int z, EntityPlayer player, int side, float posX, float posY, float posZ)
    {
        if (!world.field_72995_K)
        {
            // The box spans 3 below to 3 above each block coordinate, e.g. a block at x=10
            // searches x from 7 to 13.
            double x1 = x - 3;
            double x2 = x + 3;
            double y1 = y - 3;
            double y2 = y + 3;
            double z1 = z - 3;
            double z2 = z + 3;
            Block armoury = world.func_147439_a(x, y, z);
            if (armoury==null) return true;
            AxisAlignedBB area = AxisAlignedBB.func_72330_a(x1, y1, z1, x2, y2, z2);
            try
            {
                // Any exception from the scan itself is swallowed by the outer catch, so the
                // method still returns true.
                List<Entity> elist = (List<Entity>)world.func_72839_b(player,area);
                if (elist != null && !elist.isEmpty())
                {
                    for (Iterator<Entity> eitr = elist.iterator(); eitr.hasNext();)
                    {
                        Entity e = eitr.next();
                        // Matching is by exact runtime class name, so a subclass of the maid
                        // class, which has a different name, does not match.
                        if (e != null && RennoNex.MAIDENTITYCLASS.equals(e.getClass().getName()))
                        {
                            try
                            {
                                Class c = e.getClass();
                                // getField and getMethod only find public members; a lookup
                                // failure lands in the inner catch, and the loop goes on to the
                                // next entity.
                                Field f = c.getField(RennoNex.MAIDINVENTORY);
                                InventoryPlayer miv = (InventoryPlayer)f.get(e);
                                Field f2 = c.getField(RennoNex.MAIDAVATOR);
                                EntityPlayer mep = (EntityPlayer)f2.get(e);
                                Method m = c.getMethod(RennoNex.MAIDMODE);
                                String maidmode = (String)m.invoke(e);
                                // Only maids whose mode text equals ESCORTER and that have a
                                // non-null avatar are touched.
                                if (RennoNex.MaidmodeList.ESCORTER.getString().equals(maidmode) && mep != null)
                                {
                                	// skip maids that already wear any equipment
                                	boolean allready = false;
                                	for (int i = 0; i <=3; i++)
									{
                                		ItemStack chks = mep.func_71124_b(i);
										if (chks != null)
										{
				                			allready = true;
				                			break;
										}
									}
									// A maid is equipped only if all four avatar slots 0 to 3 were
									// empty and its inventory is present.
									if (allready == false && miv != null)
									{
										// A maid whose inventory slot 0 already holds a stack is
										// skipped entirely, so that stack is never overwritten.
										if (miv.func_70301_a(0) != null) continue;
										miv.func_70299_a(0, new ItemStack(Items.field_151040_l));
		                                // Avatar slots 1 to 3 each get one new stack, while the
		                                // first item goes to inventory slot 0 rather than to
		                                // avatar slot 0.
		                                mep.func_70062_b(1,new ItemStack(Items.field_151167_ab));
		                                mep.func_70062_b(2,new ItemStack(Items.field_151165_aa));
		                                mep.func_70062_b(3,new ItemStack(Items.field_151030_Z));
		                                // After the switch to FENCER, the ESCORTER check above no
		                                // longer matches this maid on later uses.
		                                Method m2 = c.getMethod(RennoNex.SETMAIDMODE,String.class);
		                                m2.invoke(e,RennoNex.MaidmodeList.FENCER.getString());
									}
                                }
                            }
                            catch (Exception ex) 
                            {
                            	// Failures for one maid are logged and do not stop the loop over
                            	// the others.
                            	Logger.error(ex.getMessage() + ":" + ex.getStackTrace());
                            }
                        }
                    }
                }
            }
			catch (Exception ex) 
			{
			}
        }
        return true;
    }
}
