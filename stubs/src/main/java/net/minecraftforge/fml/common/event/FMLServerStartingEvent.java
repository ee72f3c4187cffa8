// Stand-in for Forge (net.minecraftforge.fml.common.event.FMLServerStartingEvent).
package net.minecraftforge.fml.common.event;

import net.minecraft.server.MinecraftServer;

/**
 * Lacks Forge's registerServerCommand.
 */
public class FMLServerStartingEvent extends FMLStateEvent {
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}
}
