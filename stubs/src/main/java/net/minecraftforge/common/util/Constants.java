// Stand-in for Forge (net.minecraftforge.common.util.Constants).
package net.minecraftforge.common.util;

public class Constants {
	public static class NBT {
		public static final int TAG_COMPOUND = 10;
	}
}
