// Stand-in for Minecraft 1.10.2 (net.minecraft.client.Minecraft): the client's player, world and screen, and its tick,
// which runs the work handed to its thread and handles what the server has sent. Nothing is rendered.
package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class Minecraft implements IThreadListener {
	private static Minecraft theMinecraft;
	public EntityPlayerSP field_71439_g;
	public World field_71441_e = new World(true, null);
	public GuiScreen field_71462_r;
	/** True while this client plays on its own integrated server (singleplayer). */
	public boolean field_71455_al;
	private final TextureManager renderEngine = new TextureManager();
	private final Thread mcThread = Thread.currentThread();
	private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<>();

	public Minecraft() {
		theMinecraft = this;
	}

	public static Minecraft func_71410_x() {
		return theMinecraft;
	}

	public boolean func_71356_B() {
		return field_71455_al;
	}

	public TextureManager func_110434_K() {
		return renderEngine;
	}

	public void func_147108_a(GuiScreen screen) {
		field_71462_r = screen;
		if (screen != null)
			screen.func_146280_a(this, 427, 240);
	}

	@Override
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		return IThreadListener.schedule(mcThread, scheduledTasks, task);
	}

	public void func_71407_l() {
		for (Runnable task; (task = scheduledTasks.poll()) != null;)
			task.run();
		for (Runnable task; (task = NetworkRegistry.INSTANCE.toClient.poll()) != null;)
			task.run();
	}
}
