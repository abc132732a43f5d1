/*
 * Runs the mod's loader events against the stub world and checks the results: registered items,
 * block, icons and recipes, the bankbook's link and tooltip, the timed sugar top-up from the
 * linked chest, the armoury, the equipment pack and the inventory helpers. JUnit builds a fresh
 * instance for each test, and so a fresh world at time 0, while GameRegistry's maps and the mod's
 * static fields carry over between tests. Time moves only through runTo, and each world tick
 * updates the spawned maids, whose onUpdate passes every carried stack to its item.
 */
package rennoNex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import littleMaidMobX.LMM_EntityLittleMaid;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class RennoNexTest
{
	/**
	 * Gives each test an empty folder, so preInit writes a default config every time and one
	 * test's edits never reach another.
	 */
	@Rule
	public TemporaryFolder config = new TemporaryFolder();
	private final RennoNex mod = new RennoNex();
	private final Item sugar = Items.field_151102_aT;
	/**
	 * Dimension 7, named Seven; entities made in this world copy that id, which the tooltip and
	 * dimension checks rely on.
	 */
	private final World world = new World(new WorldProvider(7, "Seven"));
	private final TileEntityChest chest = new TileEntityChest();
	private final EntityPlayer player = new EntityPlayer(world);
	private LMM_EntityLittleMaid maid;
	private Item bankbook;
	private ItemStack book;

	// The mod loaded with its default config; a chest at 1,2,3 with 30 sugar; an Escorter maid
	// with a bankbook in slot 0 and 40 sugar in slot 1, linked to the chest.
	@Before
	public void load()
	{
		// The stub event points at RennoNex.cfg inside the temporary folder, the file the config
		// test later edits.
		mod.preInit(new FMLPreInitializationEvent(config.getRoot(), "RennoNex"));
		bankbook = GameRegistry.items.get("Bankbook");
		world.setBlock(1, 2, 3, new Block(Material.field_151576_e), chest);
		chest.func_70299_a(5, new ItemStack(sugar, 30));
		maid = spawnMaid("Escorter", 1);
		book = new ItemStack(bankbook);
		maid.maidInventory.func_70299_a(0, book);
		maid.maidInventory.func_70299_a(1, new ItemStack(sugar, 40));
		// The link and balance end up in this stack's tag, which the linking test reads back.
		assertTrue(bankbook.func_77648_a(book, player, world, 1, 2, 3, 1, 0, 0, 0));
	}
	private LMM_EntityLittleMaid spawnMaid(String mode, int x)
	{
		LMM_EntityLittleMaid m = new LMM_EntityLittleMaid(world);
		m.setMaidMode(mode);
		world.spawn(m, x, 2, 4);
		return m;
	}
	/**
	 * Ticks until the world clock reaches time; a time at or before the current one runs no tick.
	 */
	private void runTo(long time)
	{
		while (world.func_82737_E() < time) world.tick();
	}
	private List<String> tooltip(EntityPlayer p)
	{
		List<String> lines = new ArrayList<String>();
		bankbook.func_77624_a(book, p, lines, false);
		return lines;
	}

	@Test
	public void preInitWritesConfigRegistersAndReadsEditedConfig() throws Exception
	{
		assertSame(RennoNex.bankbook_a, bankbook);
		assertSame(RennoNex.equipmentP, GameRegistry.items.get("EquipmentPack"));
		assertSame(RennoNex.armouryblk, GameRegistry.blocks.get("Armoury"));
		TextureMap items = new TextureMap("items");
		TextureMap blocks = new TextureMap("blocks");
		bankbook.func_94581_a(items);
		RennoNex.armouryblk.func_149651_a(blocks);
		// TextureMap counts every request, so the bankbook alone asks for 16 icons.
		assertEquals(16, items.registered.size());
		// Both missing lists are empty, so each requested name with a domain has its png under
		// assets on the class path; names without a colon are never checked.
		assertEquals("[][]", items.missing.toString() + blocks.missing);

		File cfg = new File(config.getRoot(), "RennoNex.cfg");
		String text = new String(Files.readAllBytes(cfg.toPath()), "UTF-8");
		// If the default file lacks either exact text, replace changes nothing and the later
		// asserts fail, so this pins those default keys and values.
		Files.write(cfg.toPath(), text.replace("updateCycle=15", "updateCycle=5").replace("amount=64", "amount=10").getBytes("UTF-8"));
		mod.preInit(new FMLPreInitializationEvent(config.getRoot(), "RennoNex"));
		bankbook = RennoNex.bankbook_a;
		book = new ItemStack(bankbook);
		maid.maidInventory.func_70299_a(1, null);
		maid.maidInventory.func_70299_a(0, book);
		bankbook.func_77648_a(book, player, world, 1, 2, 3, 1, 0, 0, 0);
		// With the default cycle of 15 the first top-up lands at tick 300; with 5 it must come
		// after tick 80 and by tick 100, which fits 5 × 20 = 100, and it moves only the edited
		// amount of 10.
		runTo(80);
		// The end index is inclusive: 0..17 covers the maid's first 18 slots, and 0..26 covers all
		// 27 chest slots.
		assertEquals(0, RennoNex.getItemQty(maid.maidInventory, sugar, 0, 17));
		runTo(100);
		assertEquals(10, RennoNex.getItemQty(maid.maidInventory, sugar, 0, 17));
	}

	@Test
	public void initRegistersShapedAndSixteenDyeRecipes()
	{
		// The recipe list is static and shared, so it is cleared to count only this init's
		// recipes.
		GameRegistry.recipes.clear();
		mod.init(new FMLInitializationEvent());
		// 17 is the shaped bankbook recipe at index 0 plus 16 shapeless dye recipes.
		assertEquals(17, GameRegistry.recipes.size());
		GameRegistry.ShapedRecipe shaped = (GameRegistry.ShapedRecipe)GameRegistry.recipes.get(0);
		assertSame(bankbook, shaped.result.func_77973_b());
		assertEquals(3, shaped.rows.size());
		assertSame(sugar, shaped.keys.get('A'));
		for (int i = 0; i < 16; i++)
		{
			ShapelessOreRecipe dye = (ShapelessOreRecipe)GameRegistry.recipes.get(i + 1);
			assertSame(bankbook, dye.result.func_77973_b());
			// Dye recipe i yields metadata i, so the metadata runs 0 to 15 in order.
			assertEquals(i, dye.result.getMetadata());
		}
	}

	@Test
	public void bankbookLinksToInventoryAndKeepsLinkElsewhere()
	{
		world.setBlock(9, 9, 9, new Block(Material.field_151576_e), null);
		// There is no tile entity here; the use still succeeds, but the link from load() stays.
		assertTrue(bankbook.func_77648_a(book, player, world, 9, 9, 9, 1, 0, 0, 0));
		NBTTagCompound nbt = book.func_77978_p();
		assertEquals(1, nbt.func_74762_e("posx"));
		assertEquals(2, nbt.func_74762_e("posy"));
		assertEquals(3, nbt.func_74762_e("posz"));
		assertEquals(7, nbt.func_74762_e("dimension"));
		// 30 is the sugar that slot 5 of the chest held when the book was linked.
		assertEquals(30, nbt.func_74762_e("balance"));
	}

	@Test
	public void tickingTopsUpMaidFromChestInSameDimensionOnly()
	{
		runTo(299);
		assertEquals(40, RennoNex.getItemQty(maid.maidInventory, sugar, 0, 17));
		runTo(300);
		// The shortfall to 64 is 24, taken from the chest's 30, which leaves 6.
		assertEquals(64, RennoNex.getItemQty(maid.maidInventory, sugar, 0, 17));
		assertEquals(6, RennoNex.getItemQty(chest, sugar, 0, 26));
		// less stock than the shortfall: all of it
		maid.maidInventory.func_70299_a(1, null);
		// With slot 1 emptied the shortfall is 64, but the chest holds 6, so all 6 move and the
		// chest ends empty.
		runTo(600);
		assertEquals(6, RennoNex.getItemQty(maid.maidInventory, sugar, 0, 17));
		assertEquals(0, RennoNex.getItemQty(chest, sugar, 0, 26));
		chest.func_70299_a(0, new ItemStack(sugar, 64));
		// The maid now counts as dimension 0 while the chest stays in 7, so nothing moves even
		// with 64 in stock.
		maid.field_71093_bK = 0;
		runTo(900);
		assertEquals(6, RennoNex.getItemQty(maid.maidInventory, sugar, 0, 17));
		assertEquals(64, RennoNex.getItemQty(chest, sugar, 0, 26));
	}

	@Test
	public void tooltipShowsBalanceMissingAndOtherDimension()
	{
		assertEquals("[Balance : 30]", tooltip(player).toString());
		EntityPlayer elsewhere = new EntityPlayer(new World(new WorldProvider(0, "Zero")));
		assertEquals("[Missing, (Seven)]", tooltip(elsewhere).toString());
		world.setBlock(1, 2, 3, null, null);
		// These ticks let the book the maid carries update after the chest block is removed; then
		// even a player in the same dimension sees Missing without a name.
		runTo(20);
		assertEquals("[Missing]", tooltip(player).toString());
	}

	@Test
	public void armouryEquipsOnlyBareEscorterMaidsNearIt()
	{
		// a mode string of its own, not the interned literal
		LMM_EntityLittleMaid bare = spawnMaid(new String("Escorter"), 2);
		LMM_EntityLittleMaid waiting = spawnMaid("Wait", 2);
		LMM_EntityLittleMaid wearing = spawnMaid("Escorter", 2);
		wearing.maidAvatar.func_70062_b(3, new ItemStack(Items.field_151030_Z));
		// At x=5 this maid is outside the armoury's reach, while x=2 is inside it.
		LMM_EntityLittleMaid far = spawnMaid("Escorter", 5);
		world.setBlock(1, 2, 3, RennoNex.armouryblk, null);
		assertTrue(RennoNex.armouryblk.func_149727_a(world, 1, 2, 3, player, 1, 0, 0, 0));

		assertSame(Items.field_151040_l, bare.maidInventory.func_70301_a(0).func_77973_b());
		assertSame(Items.field_151167_ab, bare.maidAvatar.func_71124_b(1).func_77973_b());
		assertSame(Items.field_151165_aa, bare.maidAvatar.func_71124_b(2).func_77973_b());
		assertSame(Items.field_151030_Z, bare.maidAvatar.func_71124_b(3).func_77973_b());
		assertEquals("Fencer", bare.getMaidModeString());
		// The maid from load() keeps her bankbook and her mode, since slot 0 already holds
		// something.
		assertSame(book, maid.maidInventory.func_70301_a(0));
		assertEquals("Escorter", maid.getMaidModeString());
		for (LMM_EntityLittleMaid left : new LMM_EntityLittleMaid[] {waiting, wearing, far})
		{
			assertNull(left.maidInventory.func_70301_a(0));
			assertNull(left.maidAvatar.func_71124_b(1));
		}
	}

	@Test
	public void equipmentPackGivesBackTheSameStack()
	{
		Item pack = GameRegistry.items.get("EquipmentPack");
		ItemStack stack = new ItemStack(pack);
		assertSame(stack, pack.func_77659_a(stack, world, player));
		assertEquals(1, stack.field_77994_a);
	}

	@Test
	public void inventoryHelpersMoveCappedStacksAndCountOnlyTarget()
	{
		InventoryPlayer inv = new InventoryPlayer(null);
		inv.func_70299_a(1, new ItemStack(sugar, 60));
		inv.func_70299_a(3, new ItemStack(Items.field_151040_l, 5));
		// Adds 100: the empty slot 0 takes 64, slot 1 goes from 60 to 64 (4), and slot 2 takes 32;
		// slot 3 holds another item and is skipped. The return value is the amount moved.
		assertEquals(100, RennoNex.changeItemStackSize(inv, sugar, 100, 0, 3));
		assertEquals(64, inv.func_70301_a(0).field_77994_a);
		assertEquals(64, inv.func_70301_a(1).field_77994_a);
		assertEquals(32, inv.func_70301_a(2).field_77994_a);
		// 64 + 64 + 32 = 160; the weapon in slot 3 is not counted.
		assertEquals(160, RennoNex.getItemQty(inv, sugar, 0, 35));
		// a full range takes nothing
		assertEquals(0, RennoNex.changeItemStackSize(inv, sugar, 10, 0, 1));
		// Removing 70 empties slot 0 (64), leaving it null, and takes 6 from slot 1.
		assertEquals(-70, RennoNex.changeItemStackSize(inv, sugar, -70, 0, 3));
		assertNull(inv.func_70301_a(0));
		assertEquals(58, inv.func_70301_a(1).field_77994_a);
		// removing more than there is moves what there is
		assertEquals(-90, RennoNex.changeItemStackSize(inv, sugar, -100, 0, 3));
		assertEquals(5, inv.func_70301_a(3).field_77994_a);
	}
}
