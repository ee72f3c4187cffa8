// Stand-in for Minecraft 1.10.2 (net.minecraft.item.crafting.FurnaceRecipes): smelting results by input item and damage.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();

	private FurnaceRecipes() {
		func_151394_a(new ItemStack(Blocks.field_150366_p), new ItemStack(Items.field_151042_j), 0.7F);
	}

	public static FurnaceRecipes func_77602_a() {
		return INSTANCE;
	}

	public void func_151394_a(ItemStack input, ItemStack result, float experience) {
		// Unlike Minecraft, experience is not stored.
		smeltingList.put(input, result);
	}

	/**
	 * Unlike Minecraft, input damage 32767 is no wildcard here.
	 */
	public ItemStack func_151395_a(ItemStack stack) {
		for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet())
			if (e.getKey().func_77969_a(stack))
				return e.getValue();
		return null;
	}
}
