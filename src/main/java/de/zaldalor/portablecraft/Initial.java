/*
 * Forge entry point for the mod, driven by FML lifecycle events. Pre-init reads the config through
 * the sided proxy. Init then registers a server tick handler and builds every recipe, each group
 * gated by a CraftingConfig flag read at that moment. Post-init registers client-only event
 * handlers, the GUI handler, the network channel and its three packets, and the proxy's renderers.
 * Server start and stop reset and rebind WorldSavedInventorys. The recipe code reads the item
 * fields in ItemInit, so those must be filled before init runs.
 */
package de.zaldalor.portablecraft;

import de.zaldalor.portablecraft.config.CraftingConfig;
import de.zaldalor.portablecraft.event.ClientEventHandler;
import de.zaldalor.portablecraft.event.Mouse_Key_Lisener;
import de.zaldalor.portablecraft.event.ServertickEvent;
import de.zaldalor.portablecraft.gui.GUIHandle;
import de.zaldalor.portablecraft.packet.ItemPatternPacket;
import de.zaldalor.portablecraft.packet.WorldDataSendBrewingStandPacket;
import de.zaldalor.portablecraft.packet.WorldDataSendFurnacePacket;
import de.zaldalor.portablecraft.proxy.CommonProxy;
import de.zaldalor.portablecraft.recipe.RecipeItemPatternBrewingStandIncreaseSpeed;
import de.zaldalor.portablecraft.recipe.RecipeItemPatternBrewingStandIncreaseSpeed3;
import de.zaldalor.portablecraft.recipe.RecipeItemPatternEnchantmentTableUpgrade;
import de.zaldalor.portablecraft.recipe.RecipeItemPatternFurnaceHeatHold;
import de.zaldalor.portablecraft.recipe.RecipeItemPatternFurnaceIncreaseSpeed;
import de.zaldalor.portablecraft.recipe.RecipeItemPatternFurnaceIncreaseSpeed3;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.RecipeSorter;

@Mod(modid = Initial.MODID, version = Initial.VERSION, acceptedMinecraftVersions = "[1.10.2]")
public class Initial {
	/**
	 * FML fills this with ClientProxy on the client and CommonProxy on a dedicated server. Config
	 * reading, renderers and item models all go through it.
	 */
	@SidedProxy(clientSide = "de.zaldalor.portablecraft.proxy.ClientProxy", serverSide = "de.zaldalor.portablecraft.proxy.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * Null until postinit assigns it, so no packet can be sent through it before post-init.
	 */
	public static SimpleNetworkWrapper network;

	public static final String MODID = "portablecraft";
	public static final String VERSION = "1.0";

	/**
	 * FML fills this with the mod instance. It is passed to registerGuiHandler so GUI ids resolve
	 * to this mod.
	 */
	@Mod.Instance("portablecraft")
	public static Initial instance;

	/**
	 * Built during class initialisation with the next free tab id. ItemInit.prepareItems attaches
	 * the holder item to it.
	 */
	public static CreativeTabs tabPortableCraft = new CreativTabPortableCraft(CreativeTabs.getNextID(), "tabCreativTabPortableCraft");

	@EventHandler
	public void pre(FMLPreInitializationEvent event) {
		// Runs in pre-init, ahead of init, where every CraftingConfig flag below is read.
		proxy.readConfig();
	}

	@EventHandler
	public void init(FMLInitializationEvent event) {
		// Registered regardless of config, on the FML bus rather than MinecraftForge.EVENT_BUS.
		FMLCommonHandler.instance().bus().register(new ServertickEvent());

		// Each block below adds its recipes only when its flag's isData() is true. With a flag
		// off, that item simply has no recipe.
		if (CraftingConfig.craft_holder.isData()) {
			// Shaped recipe with an empty pattern in the centre of the middle row, one kind of
			// item below and beside it, and a metadata-5 block across the top.
			GameRegistry.addShapedRecipe(new ItemStack(ItemInit.ItemMultiItem), "ggg", "epe", " e ", 'g', new ItemStack(Blocks.field_150399_cn, 1, 5), 'e', Items.field_151042_j, 'p', ItemInit.ItemPatternEmpty);
		}
		
		if (CraftingConfig.craft_pattern_empty.isData()) {
			// Sticks in the four corners and leather on the four edges, with the centre left
			// empty.
			GameRegistry.addShapedRecipe(new ItemStack(ItemInit.ItemPatternEmpty), "sls", "l l", "sls", 's', Items.field_151055_y, 'l', Items.field_151116_aA);
		}
		
		if (CraftingConfig.craft_workbench.isData()) {
			// Each station pattern gets two recipes: a shapeless one from an empty pattern plus
			// the station block, and a shaped one from addPatternRecipes that needs no empty
			// pattern.
			GameRegistry.addShapelessRecipe(new ItemStack(ItemInit.ItemPatternCrafting), new Object[] { ItemInit.ItemPatternEmpty, Item.func_150898_a(Blocks.field_150462_ai) });
			addPatternRecipes(new ItemStack(ItemInit.ItemPatternCrafting), Item.func_150898_a(Blocks.field_150462_ai));
		}
		
		if (CraftingConfig.craft_chest.isData()) {
			GameRegistry.addShapelessRecipe(new ItemStack(ItemInit.ItemPatternChest), new Object[] { ItemInit.ItemPatternEmpty, Item.func_150898_a(Blocks.field_150486_ae) });
			addPatternRecipes(new ItemStack(ItemInit.ItemPatternChest), Item.func_150898_a(Blocks.field_150486_ae));
		}
		
		if (CraftingConfig.craft_anvil.isData()) {
			GameRegistry.addShapelessRecipe(new ItemStack(ItemInit.ItemPatternAnvil), new Object[] { ItemInit.ItemPatternEmpty, Item.func_150898_a(Blocks.field_150467_bQ) });
			addPatternRecipes(new ItemStack(ItemInit.ItemPatternAnvil), Item.func_150898_a(Blocks.field_150467_bQ));
		}
		
		if (CraftingConfig.craft_enderchest.isData()) {
			GameRegistry.addShapelessRecipe(new ItemStack(ItemInit.ItemPatternEnderchest), new Object[] { ItemInit.ItemPatternEmpty, Item.func_150898_a(Blocks.field_150477_bB) });
			addPatternRecipes(new ItemStack(ItemInit.ItemPatternEnderchest), Item.func_150898_a(Blocks.field_150477_bB));
		}
		
		if (CraftingConfig.craft_furnace.isData()) {
			GameRegistry.addShapelessRecipe(new ItemStack(ItemInit.ItemPatternFurnace), new Object[] { ItemInit.ItemPatternEmpty, Item.func_150898_a(Blocks.field_150460_al) });
			addPatternRecipes(new ItemStack(ItemInit.ItemPatternFurnace), Item.func_150898_a(Blocks.field_150460_al));
		}
		
		if (CraftingConfig.craft_furnace_upgrade_holdheat.isData()) {
			// The custom recipe class is registered with RecipeSorter as shaped and sorted before
			// vanilla shapeless recipes, then added. The plain shaped recipe that follows gives a
			// furnace pattern whose new tag compound has TAG_FURNACE_HOLDHEAT set to true.
			RecipeSorter.INSTANCE.register("RecipeItemPatternFurnaceHeatHold", RecipeItemPatternFurnaceHeatHold.class, RecipeSorter.Category.SHAPED, "before:minecraft:shapeless");
			GameRegistry.addRecipe(new RecipeItemPatternFurnaceHeatHold());
			ItemStack upgradeFurnace = new ItemStack(ItemInit.ItemPatternFurnace);
			// A fresh compound is attached before the tag is written, so the stack has one to
			// write into.
			upgradeFurnace.func_77982_d(new NBTTagCompound());
			upgradeFurnace.func_77978_p().func_74757_a("TAG_FURNACE_HOLDHEAT", true);
			GameRegistry.addShapedRecipe(upgradeFurnace, new Object[] { "bbb", "bfb", "bbb", 
																		'b', Items.field_151118_aC, 
																		'f', ItemInit.ItemPatternFurnace });
		}
		
		// Unlike the three speed tiers below, this recipe class is registered and added with no
		// config check.
		RecipeSorter.INSTANCE.register("RecipeItemPatternFurnaceIncreaseSpeed", RecipeItemPatternFurnaceIncreaseSpeed.class, RecipeSorter.Category.SHAPED, "before:minecraft:shapeless");
		GameRegistry.addRecipe(new RecipeItemPatternFurnaceIncreaseSpeed());
		
		if (CraftingConfig.craft_furnace_upgrade_speed1.isData()) {
			ItemStack upgradeFurnaceSpeed1 = new ItemStack(ItemInit.ItemPatternFurnace);
			upgradeFurnaceSpeed1.func_77982_d(new NBTTagCompound());
			// The speed tiers write TAG_FURNACE_INCREASE_SPEED as 4, 12 and 36, so each tier is
			// three times the one before (4 × 3 = 12, 12 × 3 = 36).
			upgradeFurnaceSpeed1.func_77978_p().func_74768_a("TAG_FURNACE_INCREASE_SPEED", 4);
			GameRegistry.addShapedRecipe(upgradeFurnaceSpeed1, new Object[] { "eoe", "ofo", "eoe", 	'e', Items.field_151042_j, 
																				'o', Item.func_150898_a(Blocks.field_150460_al),
																				'f', ItemInit.ItemPatternFurnace });
		}
		
		if (CraftingConfig.craft_furnace_upgrade_speed2.isData()) {
			ItemStack upgradeFurnaceSpeed2 = new ItemStack(ItemInit.ItemPatternFurnace);
			upgradeFurnaceSpeed2.func_77982_d(new NBTTagCompound());
			upgradeFurnaceSpeed2.func_77978_p().func_74768_a("TAG_FURNACE_INCREASE_SPEED", 12);
			GameRegistry.addShapedRecipe(upgradeFurnaceSpeed2, new Object[] { "dbd", "bfb", "dbd", 	'd', Items.field_151045_i, 
																				'b', Items.field_151065_br,
																				'f', ItemInit.ItemPatternFurnace });
		}
		
		if (CraftingConfig.craft_furnace_upgrade_speed3.isData()) {
			// This class is sorted as shapeless rather than shaped, and is only registered when
			// the tier-3 flag is on.
			RecipeSorter.INSTANCE.register("RecipeItemPatternFurnaceIncreaseSpeed3", RecipeItemPatternFurnaceIncreaseSpeed3.class, RecipeSorter.Category.SHAPELESS, "before:minecraft:shapeless");
			GameRegistry.addRecipe(new RecipeItemPatternFurnaceIncreaseSpeed3());
			ItemStack upgradeFurnaceSpeed3 = new ItemStack(ItemInit.ItemPatternFurnace);
			upgradeFurnaceSpeed3.func_77982_d(new NBTTagCompound());
			upgradeFurnaceSpeed3.func_77978_p().func_74768_a("TAG_FURNACE_INCREASE_SPEED", 36);
			// Shapeless, so the two ingredients may be placed anywhere in the grid. The output
			// carries speed 36.
			GameRegistry.addShapelessRecipe(upgradeFurnaceSpeed3, new Object[] { Items.field_151156_bN, ItemInit.ItemPatternFurnace });
		}
		
		if (CraftingConfig.craft_enchantment_table.isData()) {
			GameRegistry.addShapelessRecipe(new ItemStack(ItemInit.ItemPatternEnchantmentTable), new Object[] { ItemInit.ItemPatternEmpty, Item.func_150898_a(Blocks.field_150381_bn) });
			addPatternRecipes(new ItemStack(ItemInit.ItemPatternEnchantmentTable), Item.func_150898_a(Blocks.field_150381_bn));
		}
		
		if (CraftingConfig.craft_enchantment_table_upgrade.isData()) {
			// The enchantment upgrade adds only its custom recipe class, with no fixed-output
			// recipe beside it.
			RecipeSorter.INSTANCE.register("RecipeItemPatternEnchantmentTableUpgrade", RecipeItemPatternEnchantmentTableUpgrade.class, RecipeSorter.Category.SHAPELESS, "before:minecraft:shapeless");
			GameRegistry.addRecipe(new RecipeItemPatternEnchantmentTableUpgrade());
		}
		
		if (CraftingConfig.craft_brewing_stand.isData()) {
			// Passes an Items entry directly, where the other stations convert a block with
			// Item.func_150898_a.
			GameRegistry.addShapelessRecipe(new ItemStack(ItemInit.ItemPatternBrewingStand), new Object[] { ItemInit.ItemPatternEmpty, Items.field_151067_bt });
			addPatternRecipes(new ItemStack(ItemInit.ItemPatternBrewingStand), Items.field_151067_bt);
		}
		
		// Like the furnace speed class, this one is registered and added unconditionally.
		RecipeSorter.INSTANCE.register("RecipeItemPatternBrewingStandIncreaseSpeed", RecipeItemPatternBrewingStandIncreaseSpeed.class, RecipeSorter.Category.SHAPED, "before:minecraft:shapeless");
		GameRegistry.addRecipe(new RecipeItemPatternBrewingStandIncreaseSpeed());
		
		if (CraftingConfig.craft_brewing_stand_upgrade_speed1.isData()) {
			ItemStack upgradeBrewingStandSpeed1 = new ItemStack(ItemInit.ItemPatternBrewingStand);
			upgradeBrewingStandSpeed1.func_77982_d(new NBTTagCompound());
			// Uses the tag name TAG_BREWINGSTAND_INCREASESPEED and the same 4, 12, 36 ladder as
			// the furnace tiers.
			upgradeBrewingStandSpeed1.func_77978_p().func_74768_a("TAG_BREWINGSTAND_INCREASESPEED", 4);
			GameRegistry.addShapedRecipe(upgradeBrewingStandSpeed1, new Object[] { "eoe", "ofo", "eoe", 	'e', Items.field_151042_j, 
																				'o', Items.field_151065_br,
																				'f', ItemInit.ItemPatternBrewingStand });
		}
		
		if (CraftingConfig.craft_brewing_stand_upgrade_speed2.isData()) {
			ItemStack upgradeBrewingStandSpeed2 = new ItemStack(ItemInit.ItemPatternBrewingStand);
			upgradeBrewingStandSpeed2.func_77982_d(new NBTTagCompound());
			upgradeBrewingStandSpeed2.func_77978_p().func_74768_a("TAG_BREWINGSTAND_INCREASESPEED", 12);
			GameRegistry.addShapedRecipe(upgradeBrewingStandSpeed2, new Object[] { "dbd", "bfb", "dbd", 	'd', Items.field_151045_i, 
																				'b', Items.field_151072_bj,
																				'f', ItemInit.ItemPatternBrewingStand });
		}
		
		if (CraftingConfig.craft_brewing_stand_upgrade_speed3.isData()) {
			RecipeSorter.INSTANCE.register("RecipeItemPatternBrewingStandIncreaseSpeed3", RecipeItemPatternBrewingStandIncreaseSpeed3.class, RecipeSorter.Category.SHAPELESS, "before:minecraft:shapeless");
			GameRegistry.addRecipe(new RecipeItemPatternBrewingStandIncreaseSpeed3());
			ItemStack upgradeBrewingStandSpeed3 = new ItemStack(ItemInit.ItemPatternBrewingStand);
			upgradeBrewingStandSpeed3.func_77982_d(new NBTTagCompound());
			upgradeBrewingStandSpeed3.func_77978_p().func_74768_a("TAG_BREWINGSTAND_INCREASESPEED", 36);
			GameRegistry.addShapelessRecipe(upgradeBrewingStandSpeed3, new Object[] { Items.field_151156_bN, ItemInit.ItemPatternBrewingStand });
		}
	}

	@EventHandler
	public void postinit(FMLPostInitializationEvent event) {
		// Handlers for client events are registered only on the client side, so a dedicated server
		// never loads them.
		if (event.getSide().isClient()) {
			MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
			MinecraftForge.EVENT_BUS.register(new Mouse_Key_Lisener());
		}
		// The GUI handler and the channel are set up on both sides, so the packet discriminators
		// match on client and server.
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GUIHandle());
		network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		// Discriminator 0 is handled on the server. Discriminators 10 and 11 carry furnace and
		// brewing stand world data to the client. Each discriminator must stay unique on this
		// channel.
		network.registerMessage(ItemPatternPacket.Handler.class, ItemPatternPacket.class, 0, Side.SERVER);
		network.registerMessage(WorldDataSendFurnacePacket.Handler.class, WorldDataSendFurnacePacket.class, 10, Side.CLIENT);
		network.registerMessage(WorldDataSendBrewingStandPacket.Handler.class, WorldDataSendBrewingStandPacket.class, 11, Side.CLIENT);
		
		proxy.registerRenderers();
	}

	@EventHandler
	public void startingServer(FMLServerStartingEvent event) {
		// Clears any instance left by an earlier server in the same game session, then binds a new
		// one to the starting server's world.
		WorldSavedInventorys.resetInstance();
		WorldSavedInventorys.setInstance(event.getServer().func_130014_f_());
	}
	
	@EventHandler
	public void stopServer(FMLServerStoppedEvent event) {
		// Cleared on stop, so the next server start does not see the old world's data.
		WorldSavedInventorys.resetInstance();
	}
	
	/**
	 * Uses the same stick and leather ring as the empty pattern, but with the given item filling
	 * the centre slot.
	 */
	private void addPatternRecipes(ItemStack stack, Item item) {
		GameRegistry.addShapedRecipe(stack, new Object[] {	"sls", "lil", "sls", 
				's', Items.field_151055_y, // stick
				'l', Items.field_151116_aA, //leather
				'i',  item
		});
	}
}
