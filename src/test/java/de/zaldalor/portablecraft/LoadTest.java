/*
 * Checks what loading the mod registers, and that a server-side load writes the config file and
 * honours switched-off recipes. The registration test reads Forge's registries after ModTest's
 * client-side load. The config test loads the mod again, twice, each time in a Fresh loader with
 * no parent, so no static state from the earlier loads is shared. Each time it runs Probe inside
 * that loader, compares the five booleans Probe returns, and notes whether any client class got
 * loaded.
 */
package de.zaldalor.portablecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

import com.google.common.collect.Lists;

import de.zaldalor.portablecraft.proxy.ClientProxy;
import io.netty.buffer.ByteBuf;
import io.netty.util.ReferenceCounted;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

public class LoadTest extends ModTest {
	@Test
	public void registersItemsModelsMessagesAndKeyBindings() {
		String[] names = { "Holder", "PortableEmpty", "PortableCrafting", "PortableAnvil", "PortableEnderchest", "PortableEnchantmentTable", "PortableChest", "PortableFurnace", "PortableBrewingStand" };
		for (String name : names) {
			// Each of the nine names must have a custom model under the same resource name and a
			// model JSON file on the classpath.
			Item item = Item.func_111206_d("portablecraft:" + name);
			assertEquals(new ModelResourceLocation("portablecraft:" + name), ModelLoader.customModels.get(item));
			assertTrue(name, getClass().getResource("/assets/portablecraft/models/item/" + name + ".json") != null);
		}
		// No custom models beyond these nine are registered.
		assertEquals(names.length, ModelLoader.customModels.size());
		SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.channels.get(Initial.MODID);
		// Comparing the map's string form fixes both the ids and their sides: 0 is handled on the
		// server, 10 and 11 on the client.
		assertEquals("{0=SERVER, 10=CLIENT, 11=CLIENT}", channel.sides.toString());
		assertTrue(ClientRegistry.keyBindings.contains(ClientProxy.Holder_KeyBinding_Up) && ClientRegistry.keyBindings.contains(ClientProxy.Holder_KeyBinding_Down));
	}

	/** Loads the mod on the server side in a class loader of its own; says what Probe says. */
	private static String fresh() throws Exception {
		// Only the code sources of these five classes make up the fresh loader's path.
		URL[] urls = Stream.of(Launcher.class, LoadTest.class, ByteBuf.class, ReferenceCounted.class, Lists.class)
				.map(c -> c.getProtectionDomain().getCodeSource().getLocation()).toArray(URL[]::new);
		try (Fresh loader = new Fresh(urls)) {
			// Probe is called by reflection because the Probe class defined by Fresh is a
			// different class from the Probe this code sees.
			Object said = loader.loadClass(Probe.class.getName()).getMethod("run", String.class).invoke(null, Files.createTempDirectory("world").toString());
			// Appending this note makes any client class loaded on the server side break an
			// otherwise matching result.
			return said + (loader.loaded("net.minecraft.client.Minecraft") || loader.loaded(ClientProxy.class.getName()) ? " and loaded client classes" : "");
		}
	}

	static class Fresh extends URLClassLoader {
		Fresh(URL[] urls) {
			// With a null parent, every class comes from these URLs rather than from the test's
			// own loader.
			super(urls, null);
		}

		boolean loaded(String name) {
			// This only asks whether this loader has already defined the class; it never loads it.
			return findLoadedClass(name) != null;
		}
	}

	/**
	 * Probe inherits craft, ring and the server field from ModTest, and run sets that field in the
	 * fresh loader's own copy of ModTest.
	 */
	public static class Probe extends ModTest {
		/** Whether the chest and the crafting pattern craft, each by the ring and the shapeless route,
		 * and whether the brewing stand's speed 1 grid does. */
		public static String run(String world) throws Exception {
			// This loads the server side, unlike ModTest's client-side load.
			Launcher.load(Side.SERVER);
			server = Launcher.startServer(new File(world));
			ItemStack brewing = new ItemStack(ItemInit.ItemPatternBrewingStand);
			brewing.func_77982_d(new NBTTagCompound());
			Object i = Items.field_151042_j, b = Items.field_151065_br;
			// The five words are chest by ring, chest shapeless, crafting table by ring, crafting
			// table shapeless, and the brewing stand's first speed grid.
			return craftable(Blocks.field_150486_ae) + " " + craftable(Blocks.field_150462_ai) + " " + (craft(i, b, i, b, brewing, b, i, b, i) != null);
		}

		private static String craftable(Block block) {
			// First comes the ring with the block in the centre, then the two-cell shapeless
			// recipe with an empty pattern.
			return (craft(ring(block)) != null) + " " + (craft(ItemInit.ItemPatternEmpty, block) != null);
		}
	}

	@Test
	public void serverSideWritesConfigAndLeavesOutSwitchedOffRecipes() throws Exception {
		File config = new File("config", "portablecraft.cfg");
		// Deleting the file first makes the next load write it anew with defaults.
		config.delete();
		// With the defaults, all five recipes craft and no client class is loaded.
		assertEquals("true true true true true", fresh());
		List<String> lines = Files.readAllLines(config.toPath());
		// The written file has 17 craft_ settings, all true.
		assertEquals(17, lines.stream().filter(line -> line.startsWith("craft_") && line.endsWith("=true")).count());
		// Turning off craft_chest removes both chest routes, and turning off
		// brewing_stand_upgrade_speed1 removes the speed grid. The crafting table routes stay.
		Files.write(config.toPath(), lines.stream().map(line -> line.replace("craft_chest=true", "craft_chest=false").replace("brewing_stand_upgrade_speed1=true", "brewing_stand_upgrade_speed1=false")).collect(Collectors.toList()));
		assertEquals("false false true true false", fresh());
		// The file is deleted again so later runs start from defaults.
		config.delete();
	}
}
