// Stand-in for Minecraft 1.10.2 (net.minecraft.block.BlockWorkbench) and what a player opens on it.
package net.minecraft.block;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.IInteractionObject;
import net.minecraft.world.World;

public class BlockWorkbench extends Block {
	public static class InterfaceCraftingTable implements IInteractionObject {
		protected final World world;
		protected final BlockPos position;
		private final String name;

		public InterfaceCraftingTable(World world, BlockPos pos) {
			this(world, pos, "crafting_table");
		}

		/** Stand-in helper: the anvil's interaction object shares all but its container. */
		InterfaceCraftingTable(World world, BlockPos pos, String name) {
			this.world = world;
			this.position = pos;
			this.name = name;
		}

		@Override
		public String func_70005_c_() {
			return name;
		}

		@Override
		public boolean func_145818_k_() {
			return false;
		}

		@Override
		public ITextComponent func_145748_c_() {
			return new TextComponentTranslation("container." + name);
		}

		@Override
		public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player) {
			return new ContainerWorkbench(playerInventory, world, position);
		}

		@Override
		public String func_174875_k() {
			return "minecraft:" + name;
		}
	}
}
