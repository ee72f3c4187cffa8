package de.zaldalor.portablecraft.event;

import de.zaldalor.portablecraft.Initial;
import de.zaldalor.portablecraft.WorldSavedInventorys;
import de.zaldalor.portablecraft.packet.WorldDataSendBrewingStandPacket;
import de.zaldalor.portablecraft.packet.WorldDataSendFurnacePacket;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Runs every saved furnace and brewing stand once a server tick, whether or not a screen is open,
 * and sends their state to the clients.
 */
public class ServertickEvent {
	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		// The event comes at the start and at the end of a tick; only the end counts.
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		// Expects setInstance(World) to have run for this server before it ticks.
		WorldSavedInventorys inventorys = WorldSavedInventorys.getInstance();
		inventorys.update();
		// Sent after update(), so clients get this tick's state. Every inventory goes to every
		// client, whether or not it has a screen open.
		Initial.network.sendToAll(new WorldDataSendFurnacePacket(inventorys.getDataFurnace()));
		Initial.network.sendToAll(new WorldDataSendBrewingStandPacket(inventorys.getDataBrewingStand()));
	}
}
