/*
 * Base proxy whose render and model hooks do nothing until ClientProxy overrides them; readConfig
 * loads the configuration through WriteLoadConfig.
 */
package de.zaldalor.portablecraft.proxy;

import de.zaldalor.portablecraft.config.WriteLoadConfig;

import java.io.IOException;

import net.minecraft.item.Item;

public class CommonProxy {

	public void registerRenderers() {
	}

	public void registerItemModel(Item item) {

	}

	public void readConfig() {
		try {
			WriteLoadConfig.startConfigs();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
