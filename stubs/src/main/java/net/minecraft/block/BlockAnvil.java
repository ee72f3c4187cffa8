// Stand-in for Minecraft 1.10.2 (net.minecraft.block.BlockAnvil) and what a player opens on it.
package net.minecraft.block;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerRepair;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.IInteractionObject;
import net.minecraft.world.World;

public class BlockAnvil extends Block {
	public static class Anvil implements IInteractionObject {
		private final World world;
		private final BlockPos position;

		public Anvil(World world, BlockPos pos) {
			this.world = world;
			this.position = pos;
		}

		@Override
		public String func_70005_c_() {
			return "anvil";
		}

		@Override
		public boolean func_145818_k_() {
			return false;
		}

		@Override
		public ITextComponent func_145748_c_() {
			return new TextComponentTranslation("tile.anvil.name");
		}

		@Override
		public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player) {
			return new ContainerRepair(playerInventory, world, position, player);
		}

		@Override
		public String func_174875_k() {
			return "minecraft:anvil";
		}
	}
}
