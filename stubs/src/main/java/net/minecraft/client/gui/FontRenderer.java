// Stand-in for Minecraft 1.10.2 (net.minecraft.client.gui.FontRenderer): drawing does nothing.
package net.minecraft.client.gui;

public class FontRenderer {
	public int func_78276_b(String text, int x, int y, int color) {
		return 0;
	}
}
