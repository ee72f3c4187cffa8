// Stand-in for Forge (net.minecraftforge.fml.common.event.FMLServerStoppedEvent).
package net.minecraftforge.fml.common.event;

public class FMLServerStoppedEvent extends FMLStateEvent {
}
