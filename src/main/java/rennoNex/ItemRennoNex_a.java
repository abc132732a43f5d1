/*
 * Links an item to an inventory block and tops up a carrier's maid inventory with one item type
 * from that block. The link lives in the stack's NBT. func_77648_a writes the block position,
 * dimension and a non-zero INITBYTE. func_77663_a reads these every 20 ticks to refresh BALANCE
 * and MISSING, and every kankaku ticks moves items to the carrier if the carrier has a public
 * field named by RennoNex.MAIDINVENTORY. func_77624_a shows the stored state, and damage values 0
 * to 15 select one of 16 icons.
 */
package rennoNex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemRennoNex_a extends Item
{
	// update interval in ticks
	private int kankaku = 30 * 10;
	// amount each maid is topped up to
	private int kosu = 64;
	/**
	 * One icon per damage value 0 to 15, filled by func_94581_a and read by func_77617_a.
	 */
	private IIcon[] texicon = new IIcon[16];
	private static final String INITBYTE = "initbyte";
	private static final String POSX = "posx";
	private static final String POSY = "posy";
	private static final String POSZ = "posz";
	private static final String BALANCE = "balance";
	private static final String DIMENSION = "dimension";
	private static final String DIMNAME = "dimensionname";
	private static final String MISSING = "missing";
	/**
	 * The helpers treat the end index as inclusive, so maid slots 0 to 17 are used, which is 18
	 * slots.
	 */
	private static final int MAIDIVSIZE = 17;
	/**
	 * updCyc is multiplied by 20, so the default of 15 gives kankaku 300; because of this, kankaku
	 * is always a multiple of 20.
	 */
	public ItemRennoNex_a(int updCyc ,int qty)
	{
		func_77655_b("Bankbook");
		func_111206_d("rennonex:bankbook");
		func_77656_e(0);
		func_77627_a(true);
		func_77637_a(CreativeTabs.field_78026_f);
		field_77777_bU = 1;
		kankaku = updCyc * 20;
		kosu = qty;
	}
	/**
	 * Replaces any NBT on the stack with the unlinked defaults, dropping an earlier link.
	 */
	@Override
	public void func_77622_d(ItemStack itemStack, World world, EntityPlayer player)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74774_a(INITBYTE,(byte)0);
		nbt.func_74768_a(POSX,0);
		nbt.func_74768_a(POSZ,0);
		nbt.func_74768_a(POSY,0);
		nbt.func_74768_a(DIMENSION,0);
		nbt.func_74778_a(DIMNAME,"");
		nbt.func_74768_a(BALANCE,0);
		nbt.func_74774_a(MISSING,(byte)0);
		itemStack.func_77982_d(nbt);
		super.func_77622_d(itemStack, world, player);
	}
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean isHeld)
	{
		if (!world.field_72995_K)
		{
			// Because kankaku is a multiple of 20, every transfer tick further down is also one of
			// these ticks.
			if (world.func_82737_E() % 20 == 0)
			{
				NBTTagCompound nbt = itemStack.func_77978_p();
				// A stack without NBT only gets the defaults and waits for the next cycle; it
				// stays unlinked until func_77648_a sets INITBYTE.
				if (nbt==null)
				{
					nbt = new NBTTagCompound();
					nbt.func_74774_a(INITBYTE,(byte)0);
					nbt.func_74768_a(POSX,0);
					nbt.func_74768_a(POSZ,0);
					nbt.func_74768_a(POSY,0);
					nbt.func_74768_a(DIMENSION,0);
					nbt.func_74778_a(DIMNAME,"");
					nbt.func_74768_a(BALANCE,0);
					nbt.func_74774_a(MISSING,(byte)0);
					itemStack.func_77982_d(nbt);
					return;
				}
				byte initByte = nbt.func_74771_c(INITBYTE);
				if (initByte == 0) return;
				// While the holder is in another dimension, nothing is updated and MISSING keeps
				// its last value.
				if (nbt.func_74762_e(DIMENSION) != entity.field_71093_bK) return;
				
				int posx = nbt.func_74762_e(POSX);
				int posz = nbt.func_74762_e(POSZ);
				int posy = nbt.func_74762_e(POSY);
				
				Block ivbt = world.func_147439_a(posx,posy,posz);
				if (ivbt == null)
				{
					// MISSING is set to 1 so the tooltip shows Missing instead of a stale balance.
					nbt.func_74774_a(MISSING,(byte)1);
					return;
				}
				TileEntity tile = world.func_147438_o(posx,posy,posz);
				if (tile==null || !(tile instanceof IInventory) )
				{
					nbt.func_74774_a(MISSING,(byte)1);
					return;
				}
				IInventory inv = (IInventory)tile;
				// BALANCE is the sum of matching stacks over every slot of the block's inventory,
				// from 0 to size minus 1.
				nbt.func_74768_a(BALANCE,RennoNex.getItemQty(inv,Items.field_151102_aT,0,inv.func_70302_i_() - 1));
				nbt.func_74774_a(MISSING,(byte)0);

				// Items move only on ticks that are multiples of kankaku, e.g. every 300 ticks
				// with the default config.
				if (world.func_82737_E() % kankaku != 0) return;
				
				try
				{
					// For a holder without the public maid inventory field, the exception is
					// swallowed and only the balance refresh above has happened.
					Class c = entity.getClass();
					Field f = c.getField(RennoNex.MAIDINVENTORY);
					InventoryPlayer miv = (InventoryPlayer)f.get(entity);

					if (miv != null)
					{
						int qty = RennoNex.getItemQty(miv,Items.field_151102_aT,0,MAIDIVSIZE);
						if (qty < kosu)
						{
							// distr is the shortfall, e.g. kosu 64 and 10 already held gives 54.
							int distr = kosu - qty;
							int stock = RennoNex.getItemQty(inv,Items.field_151102_aT,0,inv.func_70302_i_() - 1);
							// With more stock than the shortfall, the full shortfall is offered;
							// otherwise all of the stock is offered, and stock equal to distr
							// moves the same amount. The maid-side call returns how many items
							// were actually placed, and that count, negated, is what is removed
							// from the block.
							if (stock > distr)
							{
								RennoNex.changeItemStackSize(inv,Items.field_151102_aT,RennoNex.changeItemStackSize(miv,Items.field_151102_aT,distr,0,MAIDIVSIZE) * -1,0,inv.func_70302_i_() - 1);
							}
							else if (stock > 0)
							{
								RennoNex.changeItemStackSize(inv,Items.field_151102_aT,RennoNex.changeItemStackSize(miv,Items.field_151102_aT,stock,0,MAIDIVSIZE) * -1,0,inv.func_70302_i_() - 1);
							}
							// Both inventories are marked as changed even when nothing moved, e.g.
							// when stock is 0.
							inv.func_70296_d();
							miv.func_70296_d();
						}
					}
					// BALANCE is read again after the transfer so that it reflects the removed
					// items.
					nbt.func_74768_a(BALANCE,RennoNex.getItemQty(inv,Items.field_151102_aT,0,inv.func_70302_i_() - 1));
				}
				catch (Exception ex) 
				{
				}
			}
		}
		super.func_77663_a(itemStack,world,entity,slot,isHeld);
	}
	/**
	 * Links the stack only if the clicked position has a tile entity that is an IInventory.
	 * Otherwise the stack keeps its old link, apart from getting default NBT if it had none.
	 * Always returns true.
	 */
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side, float p, float q, float r)
	{
		// ターゲットを取る
		if (!world.field_72995_K)
		{
			NBTTagCompound nbt = itemstack.func_77978_p();
			if (nbt==null)
			{
				nbt = new NBTTagCompound();
				nbt.func_74774_a(INITBYTE,(byte)0);
				nbt.func_74768_a(POSX,0);
				nbt.func_74768_a(POSZ,0);
				nbt.func_74768_a(POSY,0);
				nbt.func_74768_a(DIMENSION,0);
				nbt.func_74778_a(DIMNAME,"");
				nbt.func_74768_a(BALANCE,0);
				nbt.func_74774_a(MISSING,(byte)0);
				itemstack.func_77982_d(nbt);
			}
			Block ivbt = world.func_147439_a(x,y,z);
			if (ivbt == null) return true;
			TileEntity tile = world.func_147438_o(x,y,z);
			if (tile==null || !(tile instanceof IInventory)) return true;
			// non-zero marks the bankbook as linked to an inventory
			nbt.func_74774_a(INITBYTE,(byte)111);
			nbt.func_74768_a(POSX,x);
			nbt.func_74768_a(POSZ,z);
			nbt.func_74768_a(POSY,y);
			nbt.func_74768_a(DIMENSION,entityplayer.field_71093_bK);
			// The dimension name is kept so the tooltip can show it while the holder is elsewhere.
			nbt.func_74778_a(DIMNAME,world.field_73011_w.func_80007_l());
			nbt.func_74774_a(MISSING,(byte)0);
			IInventory inv = (IInventory)tile; 
			nbt.func_74768_a(BALANCE,RennoNex.getItemQty(inv,Items.field_151102_aT,0,inv.func_70302_i_() - 1));
		}
		return true;
	}
    /**
     * An unlinked stack shows nothing. In another dimension the tooltip shows Missing plus the
     * stored name; otherwise it shows Missing when the last check flagged the block, else the
     * stored BALANCE.
     */
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
	{
    	try
    	{
	    	NBTTagCompound nbt = itemStack.func_77978_p();
	    	if (nbt==null) return;
	    	if (nbt.func_74771_c(INITBYTE) == 0) return;
	    	// With a null player the dimension check is skipped and the MISSING or balance lines
	    	// are shown.
	    	if (player != null && nbt.func_74762_e(DIMENSION) != player.field_71093_bK)
	    	{
                list.add("Missing");
	    		String dimname = nbt.func_74779_i(DIMNAME);
	    		if (dimname != null && !dimname.trim().isEmpty())
	    		{
	    		list.add("(" + dimname.trim() + ")");
	    		}
	    		return;
	    	}
	    	if (nbt.func_74771_c(MISSING) == 1)
	    	{
                list.add("Missing");
	    		return;
	    	}
			list.add("Balance : " + Integer.toString(nbt.func_74762_e(BALANCE)));
    	}
    	catch (Exception ex) 
    	{
    	}
    }
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iicon)
    {
    	// Icon names are the texture name followed by _0 to _15.
    	for (int i = 0; i < 16; i++)
    	{
    		texicon[i] = iicon.func_94245_a(this.func_111208_A() + "_" + i);
    	}
    }
    
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int meta)
    {
    	// Expects meta from 0 to 15, the damage values produced by the dye recipes.
    	return texicon[meta];
    }
    /**
     * The damage value is passed through as metadata, which ties each recipe output to its icon.
     */
    public int func_77647_b(int i)
    {
    	return i;
    }
}
