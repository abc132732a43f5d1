// Stand-in for the game and its loader: loads the mod as the loader does and drives its jobs.
// Arguments: the config folder (run/config) and the sugar in the chest (100).
package host;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import littleMaidMobX.LMM_EntityLittleMaid;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import rennoNex.RennoNex;

public class Host
{
	public static void main(String[] args) throws Exception
	{
		// load the mod
		Class<?> modClass = Class.forName("rennoNex.RennoNex");
		Mod mod = modClass.getAnnotation(Mod.class);
		// The events are sent to the new instance straight away; the loader also sends a post-init
		// event, which this host never sends.
		Object instance = modClass.newInstance();
		FMLPreInitializationEvent pre = new FMLPreInitializationEvent(new File(args.length > 0 ? args[0] : "run/config"), mod.modid());
		fire(instance, pre);
		fire(instance, new FMLInitializationEvent());
		System.out.println("Loaded " + mod.modid() + " (" + mod.name() + ")");
		System.out.println("Items " + GameRegistry.items + ", blocks " + GameRegistry.blocks + ", recipes " + GameRegistry.recipes.size());
		System.out.println("Config file " + pre.getSuggestedConfigurationFile().getAbsolutePath());

		// icons
		TextureMap itemIcons = new TextureMap("items");
		TextureMap blockIcons = new TextureMap("blocks");
		// Icons of every registered item and block are requested here on no particular side; in
		// the game, icon registration happens on the client only.
		for (Item item : GameRegistry.items.values()) item.func_94581_a(itemIcons);
		for (Block block : GameRegistry.blocks.values()) block.func_149651_a(blockIcons);
		System.out.println("Icons " + (itemIcons.registered.size() + blockIcons.registered.size()) + ", missing " + itemIcons.missing + blockIcons.missing);

		// a chest with sugar and an Escorter maid holding the bankbook
		World world = new World(new WorldProvider(0, "Overworld"));
		TileEntityChest chest = new TileEntityChest();
		world.setBlock(0, 64, 0, new Block(Material.field_151576_e), chest);
		RennoNex.changeItemStackSize(chest, Items.field_151102_aT, args.length > 1 ? Integer.parseInt(args[1]) : 100, 0, chest.func_70302_i_() - 1);
		LMM_EntityLittleMaid maid = new LMM_EntityLittleMaid(world);
		maid.setMaidMode(RennoNex.MaidmodeList.ESCORTER.getString());
		world.spawn(maid, 1, 64, 1);
		EntityPlayer player = new EntityPlayer(world);
		world.spawn(player, 1, 64, 0);
		Item bankbook = GameRegistry.items.get("Bankbook");
		ItemStack book = new ItemStack(bankbook);
		maid.maidInventory.func_70299_a(17, book);
		bankbook.func_77648_a(book, player, world, 0, 64, 0, 1, 0.5F, 0.5F, 0.5F);
		Field cycleField = bankbook.getClass().getDeclaredField("kankaku");
		cycleField.setAccessible(true);
		int cycle = cycleField.getInt(bankbook);
		for (int c = 1; c <= 2; c++)
		{
			for (int t = 0; t < cycle; t++) world.tick();
			List<String> tooltip = new ArrayList<String>();
			bankbook.func_77624_a(book, player, tooltip, false);
			System.out.println("Tick " + world.func_82737_E() + ": tooltip " + tooltip + ", maid sugar " + RennoNex.getItemQty(maid.maidInventory, Items.field_151102_aT, 0, 17)
					+ ", chest sugar " + RennoNex.getItemQty(chest, Items.field_151102_aT, 0, chest.func_70302_i_() - 1));
		}

		// the armoury beside the maid
		Block armoury = GameRegistry.blocks.get("Armoury");
		world.setBlock(2, 64, 2, armoury, null);
		armoury.func_149727_a(world, 2, 64, 2, player, 1, 0.5F, 0.5F, 0.5F);
		System.out.println("Maid slot 0 " + maid.maidInventory.func_70301_a(0) + ", avatar slots 1..3 " + maid.maidAvatar.func_71124_b(1) + " "
				+ maid.maidAvatar.func_71124_b(2) + " " + maid.maidAvatar.func_71124_b(3) + ", mode " + maid.getMaidModeString());

		// the equipment pack
		Item pack = GameRegistry.items.get("EquipmentPack");
		ItemStack packStack = new ItemStack(pack);
		System.out.println("Equipment pack gives back the same stack: " + (pack.func_77659_a(packStack, world, player) == packStack));
	}
	// calls the mod's event handlers for this event's type
	private static void fire(Object mod, Object event) throws Exception
	{
		for (Method m : mod.getClass().getMethods())
		{
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(mod, event);
		}
	}
}
