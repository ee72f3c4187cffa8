// Stand-in for Minecraft 1.10.2 (net.minecraft.inventory.SlotCrafting): taking the result spends one of each input and
// leaves the recipe's remaining items.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

/**
 * Unlike Minecraft, the crafting event fires nothing here, and no crafting statistic is raised.
 */
public class SlotCrafting extends Slot {
	private final InventoryCrafting craftMatrix;

	public SlotCrafting(EntityPlayer player, InventoryCrafting craftMatrix, IInventory result, int index, int x, int y) {
		super(result, index, x, y);
		this.craftMatrix = craftMatrix;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return false;
	}

	@Override
	public void func_82870_a(EntityPlayer player, ItemStack stack) {
		stack.func_77980_a(player.field_70170_p, player, stack.field_77994_a);
		ItemStack[] remaining = CraftingManager.func_77594_a().func_180303_b(craftMatrix, player.field_70170_p);
		for (int i = 0; i < remaining.length; ++i) {
			if (craftMatrix.func_70301_a(i) != null)
				craftMatrix.func_70298_a(i, 1);
			if (remaining[i] == null)
				continue;
			// Unlike Minecraft, a leftover is never merged into a matching grid stack, nor dropped
			// when the inventory is full.
			if (craftMatrix.func_70301_a(i) == null)
				craftMatrix.func_70299_a(i, remaining[i]);
			else
				player.field_71071_by.func_70441_a(remaining[i]);
		}
	}
}
