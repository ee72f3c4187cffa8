// Stand-in for Forge (net.minecraftforge.fml.common.event.FMLPreInitializationEvent).
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent extends FMLStateEvent {
}
