/*
 * Registers the three items and blocks at pre-init, taking the bankbook's cycle and amount from
 * the config file, and adds the bankbook recipes at init. Also holds the reflection names the
 * other classes use to reach the maid entity's inventory, avatar and mode methods. The two
 * inventory helpers work as a pair: getItemQty sums one item over an inclusive slot range, and
 * changeItemStackSize adds or removes it there and returns the amount moved.
 */
package rennoNex;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapelessOreRecipe;

@Mod(modid = "RennoNex",name = "LMM Bankbook",version = "for 1.7.x",acceptedMinecraftVersions = "1.7.10")
public class RennoNex
{
	
	public static ItemRennoNex_a bankbook_a;
	public static ItemEquipmentPack equipmentP;
	public static BlockArmoury armouryblk;
    public static final String MAIDNAME = "LMM_EntityLittleMaidAvatar";
    public static final String MAIDINVENTORY = "maidInventory";
    /**
     * Compared with getClass().getName(), so it must be the fully qualified name of the runtime
     * class.
     */
    public static final String MAIDENTITYCLASS = "littleMaidMobX.LMM_EntityLittleMaid";
    public static final String MAIDAVATOR = "maidAvatar";
    public static final String MAIDMODE = "getMaidModeString";
    public static final String SETMAIDMODE = "setMaidMode";
    /**
     * getString gives the exact text that is compared with the maid mode string and passed to
     * SETMAIDMODE.
     */
    public enum MaidmodeList{WAIT("Wait"),FENCER("Fencer"),ESCORTER("Escorter");private final String maidmode;MaidmodeList(String text){this.maidmode = text;}public String getString(){return this.maidmode;}}
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		Logger.registry(event);

		// These defaults remain if loading throws; the config reads pass bounds of 1 to 60 for the
		// cycle and 1 to 1000 for the amount.
		int bankbookCycle = 15;
		int bankbookQty = 64;
		Configuration cfg = new Configuration (event.getSuggestedConfigurationFile());
		try
		{
			cfg.load();
	        bankbookCycle = cfg.getInt("updateCycle", "Bankbook", 15, 1, 60,"Bankbook update cycle (Every ?? sec update)");
	        bankbookQty = cfg.getInt("amount", "Bankbook", 64, 1, 1000,"Sugar amount");
		}
		catch (Exception ex)
		{
			Logger.error("config file error");
		}
		finally
		{
			// save runs in finally, so the file is written even after a load error.
			cfg.save();
		}

		// The static fields are set here so that init, which runs later, can use them in recipes.
		bankbook_a = new ItemRennoNex_a(bankbookCycle,bankbookQty);
		GameRegistry.registerItem(bankbook_a, "Bankbook");

		equipmentP = new ItemEquipmentPack();
		GameRegistry.registerItem(equipmentP, "EquipmentPack");

		armouryblk = new BlockArmoury();
		GameRegistry.registerBlock(armouryblk, "Armoury");
	}
	@Mod.EventHandler
    public void init(FMLInitializationEvent event)
	{
		// Shaped recipe with one A above one B over a row of three C; its output is damage value
		// 0.
		GameRegistry.addRecipe(new ItemStack(bankbook_a,1,0),   	//結果
				" A ",
				" B ",
				"CCC",
				'A'	,Items.field_151102_aT,
				'B'	,Items.field_151116_aA,
				'C'	,Items.field_151120_aE);
		// Each of the 16 shapeless recipes takes a bankbook of any damage value plus one dye and
		// gives damage 0 to 15 in this order, which selects the icon.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook_a, 1, 0), new ItemStack(bankbook_a,1,OreDictionary.WILDCARD_VALUE),"dyeWhite" ));       // 白
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook_a, 1, 1), new ItemStack(bankbook_a,1,OreDictionary.WILDCARD_VALUE),"dyeOrange" ));      // 橙
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook_a, 1, 2), new ItemStack(bankbook_a,1,OreDictionary.WILDCARD_VALUE),"dyeMagenta" ));     // 赤紫
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook_a, 1, 3), new ItemStack(bankbook_a,1,OreDictionary.WILDCARD_VALUE),"dyeLightBlue" ));   // 空色
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook_a, 1, 4), new ItemStack(bankbook_a,1,OreDictionary.WILDCARD_VALUE),"dyeYellow" ));      // 黄色
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook_a, 1, 5), new ItemStack(bankbook_a,1,OreDictionary.WILDCARD_VALUE),"dyeLime" ));        // 黄緑、ライム
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook_a, 1, 6), new ItemStack(bankbook_a,1,OreDictionary.WILDCARD_VALUE),"dyePink" ));        // 桃
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook_a, 1, 7), new ItemStack(bankbook_a,1,OreDictionary.WILDCARD_VALUE),"dyeGray" ));        // 灰色
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook_a, 1, 8), new ItemStack(bankbook_a,1,OreDictionary.WILDCARD_VALUE),"dyeLightGray" ));   // 薄灰色
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook_a, 1, 9), new ItemStack(bankbook_a,1,OreDictionary.WILDCARD_VALUE),"dyeCyan" ));        // 青緑
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook_a, 1,10), new ItemStack(bankbook_a,1,OreDictionary.WILDCARD_VALUE),"dyePurple" ));      // 紫
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook_a, 1,11), new ItemStack(bankbook_a,1,OreDictionary.WILDCARD_VALUE),"dyeBlue" ));        // 青
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook_a, 1,12), new ItemStack(bankbook_a,1,OreDictionary.WILDCARD_VALUE),"dyeBrown" ));       // 茶色
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook_a, 1,13), new ItemStack(bankbook_a,1,OreDictionary.WILDCARD_VALUE),"dyeGreen" ));       // 緑
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook_a, 1,14), new ItemStack(bankbook_a,1,OreDictionary.WILDCARD_VALUE),"dyeRed" ));         // 赤
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook_a, 1,15), new ItemStack(bankbook_a,1,OreDictionary.WILDCARD_VALUE),"dyeBlack" ));       // 黒
	}
	// adds (qty > 0) or removes (qty < 0) items within slots fr..t; returns the amount actually changed
	public static int changeItemStackSize(IInventory iv,Item trg,int qty,int fr,int t)
	{
		// cur is what is still to be moved and has the same sign as qty, so the result qty - cur
		// is the amount actually done.
		int cur = qty;
		int maxS = new ItemStack(trg).func_77976_d();
		// A zero qty, a null inventory or a null item returns 0 without touching any slot.
		if (qty != 0 && iv != null && trg != null)
		{
			ItemStack targetStack = null;
			for (int i = fr; i <= t; i++)
			{
				ItemStack chks = iv.func_70301_a(i);
				if (qty > 0)
				{
					if (chks==null)
					{
						// Empty slots get a new stack of at most maxS, e.g. adding 100 with maxS
						// 64 puts 64 into the first empty slot and carries 36 on.
						if (cur > maxS)
						{
						iv.func_70299_a(i, new ItemStack(trg, maxS));
						cur -= maxS;
						}
						else
						{
						iv.func_70299_a(i, new ItemStack(trg, cur));
						cur = 0;
						}
					}
					else
					{
						// Only stacks of the same item below maxS are topped up; other stacks are
						// passed over.
						if (chks.func_77973_b() != null && chks.func_77973_b() == trg && chks.field_77994_a < maxS)
						{
							int lft = maxS - chks.field_77994_a;
							if (cur > lft)
							{
							chks.field_77994_a += lft;
							cur -= lft;
							}
							else
							{
							chks.field_77994_a += cur;
							cur = 0;
							}
						}
					}
				}
				else
				{
					if (chks != null && chks.func_77973_b() != null && chks.func_77973_b() == trg && chks.field_77994_a > 0)
					{
						// lft is the slot's count negated, e.g. -10 for 10 items; with cur -25,
						// cur < lft so the whole stack goes and cur becomes -15.
						int lft = chks.field_77994_a * -1;
						if (cur < lft)
						{
						chks.field_77994_a += lft;
						cur -= lft;
						}
						else
						{
						chks.field_77994_a += cur;
						cur = 0;
						}
						// Slots emptied by a removal are cleared to null.
						if (chks.field_77994_a == 0)
						iv.func_70299_a(i, null);
					}
				}
				// The scan stops at the first slot that finishes the request.
				if (cur == 0) break;
			}
			// If the slots run out first, the result is smaller in size than qty, e.g. asking for
			// 100 with room for 70 returns 70.
			return qty - cur;
		}
		return 0;
	}
	/**
	 * Sums trg's stack sizes over slots fr to t inclusive, and returns 0 when fr is greater than
	 * t.
	 */
	public static int getItemQty(InventoryPlayer iv,Item trg,int fr,int t)
	{
		int qty = 0;
		for (int i = fr; i <= t; i++)
		{
			ItemStack chks = iv.func_70301_a(i);
			if (chks != null && chks.func_77973_b() != null && chks.func_77973_b() == trg)
			{
				qty += chks.field_77994_a;
		    }
		}
		return qty;
    }
	/**
	 * The same sum for any IInventory, such as the linked block.
	 */
	public static int getItemQty(IInventory iv,Item trg,int fr,int t)
	{
		int qty = 0;
		for (int i = fr; i <= t; i++)
		{
			ItemStack chks = iv.func_70301_a(i);
			if (chks != null && chks.func_77973_b() != null && chks.func_77973_b() == trg)
			{
				qty += chks.field_77994_a;
		    }
		}
		return qty;
    }
}
