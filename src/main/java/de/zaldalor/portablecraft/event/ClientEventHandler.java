package de.zaldalor.portablecraft.event;

import de.zaldalor.portablecraft.WorldSavedInventorys;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

public class ClientEventHandler {
	/**
	 * Leaving a remote server drops the client's copy of its inventories. In singleplayer the data
	 * is the server's own, which the server drops when it stops.
	 */
	@SubscribeEvent
	public void onDisconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
		// After this, getInstance() returns null until one of the setInstance methods runs again.
		if (!Minecraft.func_71410_x().func_71356_B()) {
			WorldSavedInventorys.resetInstance();
		}
	}
}
