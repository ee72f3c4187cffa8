// Stand-in for Minecraft 1.10.2 (net.minecraft.enchantment.EnchantmentHelper): the level an enchanting table offers.
package net.minecraft.enchantment;

import java.util.Random;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
	/** Slot 0, 1 or 2 for an item of the given enchantability, with power bookshelves (at most 15). */
	public static int func_77514_a(Random rand, int slot, int power, ItemStack stack) {
		if (stack.func_77973_b().func_77619_b() <= 0)
			return 0;
		power = Math.min(power, 15);
		int base = rand.nextInt(8) + 1 + (power >> 1) + rand.nextInt(power + 1);
		return slot == 0 ? Math.max(base / 3, 1) : slot == 1 ? base * 2 / 3 + 1 : Math.max(base, power * 2);
	}
}
