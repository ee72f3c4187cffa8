// Stand-in for Minecraft 1.10.2 (net.minecraft.world.storage.MapStorage): WorldSavedData kept in <world>/data/<name>.dat.
package net.minecraft.world.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

public class MapStorage {
	private final File dataDir;
	private final Map<String, WorldSavedData> loadedDataMap = new HashMap<>();

	public MapStorage(File dataDir) {
		this.dataDir = dataDir;
	}

	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String name) {
		WorldSavedData data = loadedDataMap.get(name);
		File file = new File(dataDir, name + ".dat");
		if (data != null || !file.exists())
			return data;
		try (FileInputStream in = new FileInputStream(file)) {
			data = clazz.getConstructor(String.class).newInstance(name);
			data.func_76184_a(CompressedStreamTools.func_74796_a(in).func_74775_l("data"));
		} catch (IOException | ReflectiveOperationException e) {
			// Loading errors throw here, where Minecraft's MapStorage logs them instead.
			throw new IllegalStateException("cannot load " + file, e);
		}
		loadedDataMap.put(name, data);
		return data;
	}

	public void func_75745_a(String name, WorldSavedData data) {
		loadedDataMap.put(name, data);
	}

	public void func_75744_a() {
		dataDir.mkdirs();
		for (WorldSavedData data : loadedDataMap.values()) {
			if (!data.func_76188_b())
				continue;
			NBTTagCompound root = new NBTTagCompound();
			root.func_74782_a("data", data.func_189551_b(new NBTTagCompound()));
			try (FileOutputStream out = new FileOutputStream(new File(dataDir, data.field_76190_i + ".dat"))) {
				CompressedStreamTools.func_74799_a(root, out);
			} catch (IOException e) {
				// A write error throws here and ends the save, where Minecraft logs it and saves
				// the rest.
				throw new IllegalStateException(e);
			}
			data.func_76186_a(false);
		}
	}
}
