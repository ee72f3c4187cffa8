// Stand-in for Minecraft 1.10.2 (net.minecraft.server.MinecraftServer): one world saved under a folder, its players,
// and the tick that runs the work handed to its thread, then updates them, between the two ServerTickEvent phases.
package net.minecraft.server;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class MinecraftServer implements IThreadListener {
	private final World world;
	private final PlayerList playerList = new PlayerList();
	private final Thread serverThread = Thread.currentThread();
	private final Queue<Runnable> futureTaskQueue = new ConcurrentLinkedQueue<>();

	public MinecraftServer(File worldDir) {
		this.world = new WorldServer(this, new MapStorage(new File(worldDir, "data")));
	}

	@Override
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		return IThreadListener.schedule(serverThread, futureTaskQueue, task);
	}

	public World func_130014_f_() {
		return world;
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public void func_71217_p() {
		FMLCommonHandler.instance().onPreServerTick();
		for (Runnable task; (task = futureTaskQueue.poll()) != null;)
			task.run();
		// Unlike Minecraft, no world is ticked; players update straight from the list.
		for (EntityPlayerMP player : playerList.func_181057_v())
			player.func_70071_h_();
		FMLCommonHandler.instance().onPostServerTick();
	}

	public void func_71260_j() {
		// Unlike Minecraft, stopping saves only the map data, not players or chunks.
		world.func_175693_T().func_75744_a();
	}
}
