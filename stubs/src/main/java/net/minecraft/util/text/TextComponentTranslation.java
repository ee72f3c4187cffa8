// Stand-in for Minecraft 1.10.2 (net.minecraft.util.text.TextComponentTranslation): a text translated from the lang files.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation implements ITextComponent {
	private final String key;
	private final Object[] args;

	public TextComponentTranslation(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	public String func_150260_c() {
		return String.format(I18n.func_74838_a(key), args);
	}
}
