// Stand-in for Minecraft 1.10.2 (net.minecraft.util.text.translation.I18n): translates keys with the en_US lang files of
// minecraft and of each loaded mod, read from the classpath; a missing key reads as the key.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class I18n {
	private static Map<String, String> entries;

	public static String func_74838_a(String key) {
		if (entries == null) {
			entries = new HashMap<>();
			load("minecraft");
			for (String mod : Loader.mods)
				load(mod);
		}
		return entries.getOrDefault(key, key);
	}

	private static void load(String domain) {
		InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_US.lang");
		if (in == null)
			return;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			for (String line; (line = reader.readLine()) != null;) {
				int eq = line.indexOf('=');
				if (!line.startsWith("#") && eq > 0)
					entries.put(line.substring(0, eq), line.substring(eq + 1));
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
