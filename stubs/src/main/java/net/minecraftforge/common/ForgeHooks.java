// Stand-in for Forge (net.minecraftforge.common.ForgeHooks): what a used crafting ingredient leaves behind.
package net.minecraftforge.common;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

public class ForgeHooks {
	public static ItemStack getContainerItem(ItemStack stack) {
		// Skips Forge's check that turns an over-damaged container item into null.
		return stack != null && stack.func_77973_b().hasContainerItem(stack) ? stack.func_77973_b().getContainerItem(stack) : null;
	}

	public static ItemStack[] defaultRecipeGetRemainingItems(InventoryCrafting inv) {
		ItemStack[] left = new ItemStack[inv.func_70302_i_()];
		for (int i = 0; i < left.length; ++i)
			left[i] = getContainerItem(inv.func_70301_a(i));
		return left;
	}
}
