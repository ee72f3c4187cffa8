// Stand-in for Minecraft 1.10.2 (net.minecraft.util.text.TextComponentTranslation): a text to translate; nothing
// shows it.
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {
	/**
	 * Drops key and arguments, unlike Minecraft.
	 */
	public TextComponentTranslation(String key, Object... args) {
	}
}
