// Stand-in for Minecraft 1.10.2 (net.minecraft.item.crafting.ShapedRecipes): a pattern matched anywhere in the grid, as
// given or mirrored, by item and damage (32767 takes any damage).
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class ShapedRecipes implements IRecipe {
	private final int width, height;
	private final ItemStack[] input;
	private final ItemStack output;

	public ShapedRecipes(int width, int height, ItemStack[] input, ItemStack output) {
		this.width = width;
		this.height = height;
		this.input = input;
		this.output = output;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		for (int x = 0; x <= inv.func_174922_i() - width; ++x)
			for (int y = 0; y <= inv.func_174923_h() - height; ++y)
				if (matchesAt(inv, x, y, false) || matchesAt(inv, x, y, true))
					return true;
		return false;
	}

	private boolean matchesAt(InventoryCrafting inv, int left, int top, boolean mirror) {
		for (int x = 0; x < inv.func_174922_i(); ++x) {
			for (int y = 0; y < inv.func_174923_h(); ++y) {
				int px = x - left, py = y - top;
				ItemStack wanted = px >= 0 && py >= 0 && px < width && py < height ? input[(mirror ? width - 1 - px : px) + py * width] : null;
				ItemStack given = inv.func_70463_b(x, y);
				if (wanted == null ? given != null : !CraftingManager.matches(wanted, given))
					return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		// Unlike Minecraft, no setting copies an input's tag onto the result.
		return output.func_77946_l();
	}

	@Override
	public int func_77570_a() {
		return width * height;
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
