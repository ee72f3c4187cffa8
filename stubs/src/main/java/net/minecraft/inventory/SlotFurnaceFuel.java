// Stand-in for Minecraft 1.10.2 (net.minecraft.inventory.SlotFurnaceFuel): takes fuel only.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;

public class SlotFurnaceFuel extends Slot {
	public SlotFurnaceFuel(IInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
	}

	/**
	 * Unlike Minecraft, this refuses empty buckets.
	 */
	@Override
	public boolean func_75214_a(ItemStack stack) {
		return TileEntityFurnace.func_145954_b(stack);
	}
}
