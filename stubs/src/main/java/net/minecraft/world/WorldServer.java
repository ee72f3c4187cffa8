// Stand-in for Minecraft 1.10.2 (net.minecraft.world.WorldServer): the server's world, which hands work to the
// server's thread.
package net.minecraft.world;

import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.storage.MapStorage;

public class WorldServer extends World implements IThreadListener {
	private final MinecraftServer mcServer;

	public WorldServer(MinecraftServer server, MapStorage mapStorage) {
		super(false, mapStorage);
		this.mcServer = server;
	}

	@Override
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		return mcServer.func_152344_a(task);
	}
}
