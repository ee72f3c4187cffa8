package de.zaldalor.portablecraft.config;

import de.zaldalor.portablecraft.Initial;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class WriteLoadConfig {
	/**
	 * Writes config/portablecraft.cfg (under the game folder, the working directory) with every
	 * switch at its default when it is missing, then reads one "name=value" line per switch. A line
	 * that names no switch is ignored; a switch missing from the file keeps its default.
	 */
	public static void startConfigs() throws IOException {
		File file = new File("config", Initial.MODID + ".cfg");
		if (!file.exists()) {
			// Creates the "config" folder when it is missing, so that Files.write does not fail.
			file.getParentFile().mkdirs();
			List<String> lines = new ArrayList<>();
			for (CraftingConfig config : CraftingConfig.switches) {
				lines.add(config.getName() + "=" + config.isData());
			}
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		}
		for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			// A limit of 2 keeps any further "=" in the value. A line with no "=" gives one part
			// and matches no switch.
			String[] pair = line.split("=", 2);
			for (CraftingConfig config : CraftingConfig.switches) {
				if (pair.length == 2 && config.getName().equals(pair[0].trim())) {
					// Boolean.parseBoolean is false for anything but "true" in any case, so a
					// misspelt value turns the switch off.
					config.setData(Boolean.parseBoolean(pair[1].trim()));
				}
			}
		}
	}
}
