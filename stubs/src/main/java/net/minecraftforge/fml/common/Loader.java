// Stand-in for Forge (net.minecraftforge.fml.common.Loader): the ids of the loaded mods and the one
// whose code runs now, which prefixes the registry names it sets.
package net.minecraftforge.fml.common;

import java.util.ArrayList;
import java.util.List;

public class Loader {
	public static final List<String> mods = new ArrayList<>();
	public static String activeModId = "minecraft";
}
