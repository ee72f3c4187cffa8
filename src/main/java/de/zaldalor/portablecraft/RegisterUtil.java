/*
 * Handles Forge's item registry event by building the mod's items and then registering them.
 */
package de.zaldalor.portablecraft;

import java.io.IOException;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class RegisterUtil {
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) throws IOException {
		// Must come first: itemList is empty until this fills it.
		ItemInit.prepareItems();
		ItemInit.registerItems(event);
	}
}
