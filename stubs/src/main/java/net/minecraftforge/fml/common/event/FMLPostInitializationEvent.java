// Stand-in for Forge (net.minecraftforge.fml.common.event.FMLPostInitializationEvent).
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent extends FMLStateEvent {
}
