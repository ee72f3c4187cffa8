// Stand-in for Forge's loader (no such class in Forge): finds the @Mod class and the
// @Mod.EventBusSubscriber classes in the classpath's folders, injects @SidedProxy and @Mod.Instance,
// fires pre-init, the item registry event, init and post-init, sorts the recipes, then starts a
// server on a world folder, ticks it and stops it. Tests load the mod through it too.
// Usage: Launcher [client|server] [ticks] [world folder]
package net.minecraftforge.fml.launcher;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.RecipeSorter;

/**
 * Static fields hold the one mod and its side between calls, so load must run before startServer,
 * tick, stopServer and report.
 */
public class Launcher {
	private static final String[] MARKS = { "Lnet/minecraftforge/fml/common/Mod;", "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;" };
	private static Object mod;
	private static Side side;

	public static void main(String[] args) throws Exception {
		Side side = args.length > 0 && args[0].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT;
		load(side);
		report();
		MinecraftServer server = startServer(new File(args.length > 2 ? args[2] : "world"));
		int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 20;
		for (int i = 0; i < ticks; ++i)
			tick(server);
		stopServer(server);
		System.out.println("server ran " + ticks + " ticks and stopped");
	}

	/** Loads the mod for the side, up to the sorted recipes; on the client a Minecraft is made. */
	public static Object load(Side side) throws Exception {
		Launcher.side = side;
		FMLCommonHandler.instance().setUp(side, null);
		if (side.isClient())
			new Minecraft();
		for (Class<?> type : scan()) {
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				MinecraftForge.EVENT_BUS.register(type);
			// Only the first @Mod class met in scan order is built and injected, whereas Forge
			// loads every mod it finds.
			if (type.isAnnotationPresent(Mod.class) && mod == null) {
				Loader.activeModId = type.getAnnotation(Mod.class).modid();
				Loader.mods.add(Loader.activeModId);
				mod = type.getDeclaredConstructor().newInstance();
				for (Field field : type.getDeclaredFields()) {
					SidedProxy proxy = field.getAnnotation(SidedProxy.class);
					if (proxy != null)
						field.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
					if (field.isAnnotationPresent(Mod.Instance.class))
						field.set(null, mod);
				}
			}
		}
		if (mod == null)
			throw new IllegalStateException("no @Mod class found");
		fire(new FMLPreInitializationEvent());
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.field_150901_e));
		fire(new FMLInitializationEvent());
		fire(new FMLPostInitializationEvent());
		RecipeSorter.sortCraftManager();
		return mod;
	}

	/** The class files in the classpath's folders that carry one of the two annotations. */
	private static List<Class<?>> scan() throws Exception {
		ClassLoader loader = Launcher.class.getClassLoader();
		List<Class<?>> found = new ArrayList<>();
		for (URL root : Collections.list(loader.getResources(""))) {
			// Jar entries on the classpath are skipped and only folder roots are walked, unlike
			// Forge, which also reads mod jars.
			if (!"file".equals(root.getProtocol()))
				continue;
			Path base = Paths.get(root.toURI());
			List<Path> classes;
			try (Stream<Path> files = Files.walk(base)) {
				classes = files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
			}
			for (Path file : classes) {
				// ISO-8859-1 maps each byte to exactly one char, so the annotation descriptors
				// show up as plain substrings of the class file.
				String bytes = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
				if (bytes.contains(MARKS[0]) || bytes.contains(MARKS[1])) {
					String name = base.relativize(file).toString().replace(File.separatorChar, '.');
					// Dropping the 6-character ".class" suffix turns "a/b/Foo.class" into
					// "a.b.Foo"; initialize false keeps static initializers from running during
					// the scan.
					found.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
				}
			}
		}
		return found;
	}

	private static void fire(Object event) throws Exception {
		// Every public @Mod.EventHandler method whose first parameter type accepts this event is
		// invoked.
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				method.invoke(mod, event);
	}

	public static MinecraftServer startServer(File worldDir) throws Exception {
		MinecraftServer server = new MinecraftServer(worldDir);
		FMLCommonHandler.instance().setUp(side, server);
		if (side.isClient())
			Minecraft.func_71410_x().field_71455_al = true;
		fire(new FMLServerStartingEvent(server));
		return server;
	}

	/** One server tick, then on the client one client tick. */
	public static void tick(MinecraftServer server) {
		server.func_71217_p();
		if (side.isClient())
			Minecraft.func_71410_x().func_71407_l();
	}

	public static void stopServer(MinecraftServer server) throws Exception {
		server.func_71260_j();
		fire(new FMLServerStoppedEvent());
		FMLCommonHandler.instance().setUp(side, null);
		if (side.isClient())
			Minecraft.func_71410_x().field_71455_al = false;
	}

	private static void report() {
		Mod info = mod.getClass().getAnnotation(Mod.class);
		System.out.println("mod " + info.modid() + " " + info.version() + " loaded on the " + side + " side");
		for (Item item : Item.field_150901_e)
			if (Loader.mods.contains(item.getRegistryName().func_110624_b()))
				System.out.println("item " + item.getRegistryName() + " \"" + new ItemStack(item).func_82833_r() + "\"" + (side.isClient() ? " model " + ModelLoader.customModels.get(item) : ""));
		System.out.println("recipes " + CraftingManager.func_77594_a().func_77592_b().size());
		for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels.values())
			for (Integer id : channel.messages.keySet())
				System.out.println("channel " + channel.name + " message " + id + " " + channel.messages.get(id).getSimpleName() + " handled on the " + channel.sides.get(id) + " side");
		if (side.isClient())
			for (KeyBinding key : ClientRegistry.keyBindings)
				System.out.println("key binding " + key.func_151464_g() + " \"" + I18n.func_74838_a(key.func_151464_g()) + "\" key " + key.func_151463_i() + " in " + I18n.func_74838_a(key.func_151466_e()));
		File[] configs = new File("config").listFiles();
		for (File config : configs == null ? new File[0] : configs)
			System.out.println("config " + config.getAbsolutePath());
	}
}
