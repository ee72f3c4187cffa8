// Stand-in for Minecraft 1.10.2 (net.minecraft.util.text.ITextComponent).
package net.minecraft.util.text;

/**
 * Declares nothing, unlike Minecraft's.
 */
public interface ITextComponent {
}
