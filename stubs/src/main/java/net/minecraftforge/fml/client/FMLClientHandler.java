// Stand-in for Forge (net.minecraftforge.fml.client.FMLClientHandler): the client's player and screen.
package net.minecraftforge.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class FMLClientHandler {
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance() {
		return INSTANCE;
	}

	public EntityPlayer getClientPlayerEntity() {
		return Minecraft.func_71410_x().field_71439_g;
	}

	public void showGuiScreen(Object gui) {
		Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
	}
}
