// Stand-in for Forge (net.minecraftforge.oredict.RecipeSorter): after post-init the recipes are ordered, SHAPED
// before SHAPELESS before unregistered kinds, then the larger getRecipeSize() first.
package net.minecraftforge.oredict;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;

/**
 * Kinds match by exact recipe class only.
 */
public class RecipeSorter {
	public enum Category {
		SHAPED, SHAPELESS, UNKNOWN
	}

	public static final RecipeSorter INSTANCE = new RecipeSorter();
	private static final Map<Class<?>, Category> categories = new HashMap<>();

	static {
		register("minecraft:shaped", ShapedRecipes.class, Category.SHAPED, "");
		register("minecraft:shapeless", ShapelessRecipes.class, Category.SHAPELESS, "after:minecraft:shaped");
	}

	public static void register(String name, Class<?> recipe, Category category, String dependencies) {
		// Name and dependencies are ignored, unlike Forge, which orders kinds by them.
		categories.put(recipe, category);
	}

	private static Category category(IRecipe recipe) {
		return categories.getOrDefault(recipe.getClass(), Category.UNKNOWN);
	}

	public static void sortCraftManager() {
		CraftingManager.func_77594_a().func_77592_b().sort(Comparator.comparing(RecipeSorter::category).thenComparing(r -> -r.func_77570_a()));
	}
}
