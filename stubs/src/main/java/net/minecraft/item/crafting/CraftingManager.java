// Stand-in for Minecraft 1.10.2 (net.minecraft.item.crafting.CraftingManager): the recipe list, a vanilla recipe or
// two, and the first recipe that matches a grid.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {
	private static final CraftingManager INSTANCE = new CraftingManager();
	private final List<IRecipe> recipes = new ArrayList<>();

	private CraftingManager() {
		// Unlike Minecraft, only these two recipes are built in.
		func_92103_a(new ItemStack(Blocks.field_150462_ai), "##", "##", '#', Blocks.field_150344_f);
		func_92103_a(new ItemStack(Items.field_151055_y, 4), "#", "#", '#', Blocks.field_150344_f);
	}

	public static CraftingManager func_77594_a() {
		return INSTANCE;
	}

	public List<IRecipe> func_77592_b() {
		return recipes;
	}

	/** Pattern rows, then pairs of a character and its Item, Block or ItemStack. */
	public ShapedRecipes func_92103_a(ItemStack output, Object... params) {
		int i = 0, width = 0;
		List<String> rows = new ArrayList<>();
		// Unlike Minecraft, a pattern passed as one String array is not read; rows must be
		// separate strings.
		while (params[i] instanceof String) {
			rows.add((String) params[i++]);
			width = Math.max(width, rows.get(rows.size() - 1).length());
		}
		Map<Character, ItemStack> keys = new HashMap<>();
		for (; i < params.length; i += 2)
			keys.put((Character) params[i], ingredient(params[i + 1]));
		ItemStack[] input = new ItemStack[width * rows.size()];
		for (int r = 0; r < rows.size(); ++r)
			for (int c = 0; c < rows.get(r).length(); ++c)
				input[c + r * width] = keys.get(rows.get(r).charAt(c));
		ShapedRecipes recipe = new ShapedRecipes(width, rows.size(), input, output);
		recipes.add(recipe);
		return recipe;
	}

	public void func_77596_b(ItemStack output, Object... params) {
		List<ItemStack> input = new ArrayList<>();
		for (Object o : params)
			input.add(ingredient(o));
		recipes.add(new ShapelessRecipes(output, input));
	}

	public void func_180302_a(IRecipe recipe) {
		recipes.add(recipe);
	}

	public ItemStack func_82787_a(InventoryCrafting inv, World world) {
		for (IRecipe recipe : recipes)
			if (recipe.func_77569_a(inv, world))
				return recipe.func_77572_b(inv);
		return null;
	}

	public ItemStack[] func_180303_b(InventoryCrafting inv, World world) {
		for (IRecipe recipe : recipes)
			if (recipe.func_77569_a(inv, world))
				return recipe.func_179532_b(inv);
		ItemStack[] left = new ItemStack[inv.func_70302_i_()];
		for (int i = 0; i < left.length; ++i)
			left[i] = inv.func_70301_a(i);
		return left;
	}

	static boolean matches(ItemStack wanted, ItemStack given) {
		return given != null && wanted.func_77973_b() == given.func_77973_b() && (wanted.func_77960_j() == 32767 || wanted.func_77960_j() == given.func_77960_j());
	}

	static ItemStack ingredient(Object o) {
		return o instanceof ItemStack ? ((ItemStack) o).func_77946_l() : o instanceof Item ? new ItemStack((Item) o) : new ItemStack((Block) o, 1, 32767);
	}
}
