// Stand-in for Forge (net.minecraftforge.fml.common.FMLCommonHandler): the side, the running server and the
// server tick events.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private Side side = Side.CLIENT;
	private MinecraftServer server;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public EventBus bus() {
		return MinecraftForge.EVENT_BUS;
	}

	public Side getSide() {
		return side;
	}

	public MinecraftServer getMinecraftServerInstance() {
		return server;
	}

	/** Stand-in helper: the launcher sets the side and the running server. */
	public void setUp(Side side, MinecraftServer server) {
		this.side = side;
		this.server = server;
	}

	public void onPreServerTick() {
		bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
	}

	public void onPostServerTick() {
		bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
