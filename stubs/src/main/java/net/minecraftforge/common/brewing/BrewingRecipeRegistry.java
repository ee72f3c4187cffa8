// Stand-in for Forge (net.minecraftforge.common.brewing.BrewingRecipeRegistry) with one vanilla brew: a water
// bottle and nether wart give an awkward potion. A potion's type is its tag's "Potion" string.
package net.minecraftforge.common.brewing;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class BrewingRecipeRegistry {
	public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		// Any other pair gives null here, where Forge asks each registered brewing recipe, the
		// vanilla ones included.
		if (!isValidInput(input) || !isValidIngredient(ingredient) || !input.func_77942_o() || !"minecraft:water".equals(input.func_77978_p().func_74779_i("Potion")))
			return null;
		ItemStack output = new ItemStack(Items.field_151068_bn);
		output.func_77982_d(new NBTTagCompound());
		output.func_77978_p().func_74778_a("Potion", "minecraft:awkward");
		return output;
	}

	public static boolean canBrew(ItemStack[] inputs, ItemStack ingredient, int[] inputIndexes) {
		for (int i : inputIndexes)
			if (getOutput(inputs[i], ingredient) != null)
				return true;
		return false;
	}

	public static void brewPotions(ItemStack[] inputs, ItemStack ingredient, int[] inputIndexes) {
		for (int i : inputIndexes) {
			ItemStack output = getOutput(inputs[i], ingredient);
			if (output != null)
				inputs[i] = output;
		}
	}

	/**
	 * Forge accepts the ingredient of any registered recipe, not just this one.
	 */
	public static boolean isValidIngredient(ItemStack stack) {
		return stack != null && stack.func_77973_b() == Items.field_151075_bm;
	}

	public static boolean isValidInput(ItemStack stack) {
		return stack != null && stack.func_77973_b() == Items.field_151068_bn;
	}
}
