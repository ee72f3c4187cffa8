// Stand-in for Forge (net.minecraftforge.fml.common.event.FMLInitializationEvent).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLStateEvent {
}
