// Stand-in for Minecraft 1.10.2 (net.minecraft.inventory.ContainerRepair): the anvil's two inputs and output over the
// player's slots; the repair and rename costs are not rebuilt.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Closing keeps the inputs; Minecraft drops them to the player.
 */
public class ContainerRepair extends Container {
	private final IInventory inputSlots = new InventoryBasic("Repair", true, 2);
	private final IInventory outputSlot = new InventoryCraftResult();

	public ContainerRepair(IInventory playerInventory, World world, BlockPos pos, EntityPlayer player) {
		func_75146_a(new Slot(inputSlots, 0, 27, 47));
		func_75146_a(new Slot(inputSlots, 1, 76, 47));
		func_75146_a(new Slot(outputSlot, 0, 134, 47) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				return false;
			}
		});
		bindPlayerInventory(playerInventory, 84);
	}

	/** No anvil block stands in the stand-in world, so the vanilla check fails. */
	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return false;
	}
}
