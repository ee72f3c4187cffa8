// Stand-in for Minecraft 1.10.2 (net.minecraft.util.text.TextComponentString): a literal text; nothing shows it.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
	/**
	 * Drops the text, unlike Minecraft.
	 */
	public TextComponentString(String text) {
	}
}
