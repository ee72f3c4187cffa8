// Stand-in for Minecraft 1.10.2 (net.minecraft.inventory.ItemStackHelper).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class ItemStackHelper {
	public static ItemStack func_188382_a(ItemStack[] stacks, int index, int amount) {
		if (index < 0 || index >= stacks.length || stacks[index] == null || amount <= 0)
			return null;
		ItemStack split = stacks[index].func_77979_a(amount);
		if (stacks[index].field_77994_a == 0)
			stacks[index] = null;
		return split;
	}

	public static ItemStack func_188383_a(ItemStack[] stacks, int index) {
		if (index < 0 || index >= stacks.length)
			return null;
		ItemStack stack = stacks[index];
		stacks[index] = null;
		return stack;
	}
}
