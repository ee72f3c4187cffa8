// Stand-in for Minecraft 1.10.2 (net.minecraft.block.BlockAnvil) and what a player opens on it.
package net.minecraft.block;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerRepair;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockAnvil extends Block {
	/**
	 * Anvil is also an InterfaceCraftingTable in this stub, unlike Minecraft, where it implements
	 * IInteractionObject directly.
	 */
	public static class Anvil extends BlockWorkbench.InterfaceCraftingTable {
		public Anvil(World world, BlockPos pos) {
			super(world, pos, "anvil");
		}

		@Override
		public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player) {
			return new ContainerRepair(playerInventory, world, position, player);
		}
	}
}
