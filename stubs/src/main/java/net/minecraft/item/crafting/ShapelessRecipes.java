// Stand-in for Minecraft 1.10.2 (net.minecraft.item.crafting.ShapelessRecipes): each ingredient once, anywhere.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class ShapelessRecipes implements IRecipe {
	private final ItemStack output;
	private final List<ItemStack> input;

	public ShapelessRecipes(ItemStack output, List<ItemStack> input) {
		this.output = output;
		this.input = input;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		List<ItemStack> left = new ArrayList<>(input);
		for (int i = 0; i < inv.func_70302_i_(); ++i) {
			ItemStack given = inv.func_70301_a(i);
			if (given == null)
				continue;
			int k = 0;
			while (k < left.size() && !CraftingManager.matches(left.get(k), given))
				++k;
			if (k == left.size())
				return false;
			left.remove(k);
		}
		return left.isEmpty();
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		return output.func_77946_l();
	}

	@Override
	public int func_77570_a() {
		return input.size();
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}

	@Override
	public ItemStack[] func_179532_b(InventoryCrafting inv) {
		return ForgeHooks.defaultRecipeGetRemainingItems(inv);
	}
}
