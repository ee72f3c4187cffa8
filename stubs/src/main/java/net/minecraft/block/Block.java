// Stand-in for Minecraft 1.10.2 (net.minecraft.block.Block): only a named block; the stand-in world holds none.
package net.minecraft.block;

import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
}
