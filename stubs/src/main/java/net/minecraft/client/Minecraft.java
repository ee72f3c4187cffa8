// Stand-in for Minecraft 1.10.2 (net.minecraft.client.Minecraft): the client's player, world and screen, and its tick,
// which handles what the server has sent. Nothing is rendered.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class Minecraft {
	private static Minecraft theMinecraft;
	public EntityPlayerSP field_71439_g;
	public World field_71441_e = new World(true, null);
	public GuiScreen field_71462_r;
	/** True while this client plays on its own integrated server (singleplayer). */
	public boolean field_71455_al;
	private final TextureManager renderEngine = new TextureManager();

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

	public void func_71407_l() {
		for (Runnable task; (task = NetworkRegistry.INSTANCE.toClient.poll()) != null;)
			task.run();
	}
}
