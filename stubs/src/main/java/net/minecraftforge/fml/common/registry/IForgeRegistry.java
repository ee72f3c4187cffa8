// Stand-in for Forge (net.minecraftforge.fml.common.registry.IForgeRegistry).
package net.minecraftforge.fml.common.registry;

import net.minecraft.util.ResourceLocation;

/**
 * Forge's own declares many more methods.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
	void register(V value);

	V getValue(ResourceLocation key);
}
