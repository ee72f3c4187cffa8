// Stand-in for Minecraft 1.10.2 (net.minecraft.world.World): which side it is on and its saved data; it holds no blocks
// and no entities.
package net.minecraft.world;

import net.minecraft.world.storage.MapStorage;

public class World {
	public final boolean field_72995_K;
	private final MapStorage mapStorage;

	public World(boolean isRemote, MapStorage mapStorage) {
		this.field_72995_K = isRemote;
		this.mapStorage = mapStorage;
	}

	public MapStorage func_175693_T() {
		return mapStorage;
	}
}
