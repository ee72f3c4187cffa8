// Stand-in for Minecraft 1.10.2 (net.minecraft.inventory.SlotFurnaceOutput): takes nothing in.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Unlike Minecraft, taking output gives no experience.
 */
public class SlotFurnaceOutput extends Slot {
	public SlotFurnaceOutput(EntityPlayer player, IInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return false;
	}
}
