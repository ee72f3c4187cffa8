// Stand-in for Minecraft 1.10.2 (net.minecraft.inventory.ContainerWorkbench): a 3x3 grid whose result comes from the
// CraftingManager.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Closing keeps the grid items; Minecraft drops them to the player.
 */
public class ContainerWorkbench extends Container {
	public InventoryCrafting field_75162_e = new InventoryCrafting(this, 3, 3);
	public IInventory field_75160_f = new InventoryCraftResult();
	private final World field_75161_g;

	public ContainerWorkbench(InventoryPlayer playerInventory, World world, BlockPos pos) {
		this.field_75161_g = world;
		func_75146_a(new SlotCrafting(playerInventory.field_70458_d, field_75162_e, field_75160_f, 0, 124, 35));
		for (int i = 0; i < 9; ++i)
			func_75146_a(new Slot(field_75162_e, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
		bindPlayerInventory(playerInventory, 84);
	}

	@Override
	public void func_75130_a(IInventory inventory) {
		field_75160_f.func_70299_a(0, CraftingManager.func_77594_a().func_82787_a(field_75162_e, field_75161_g));
	}

	/** No workbench block stands in the stand-in world, so the vanilla check fails. */
	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return false;
	}
}
