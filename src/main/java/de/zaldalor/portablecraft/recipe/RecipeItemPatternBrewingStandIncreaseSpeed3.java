/*
 * Crafting recipe that sets a brewing stand pattern's speed value to 36. It matches when the grid
 * holds exactly two stacks in any positions: one of a single fixed item and one
 * ItemPatternBrewingStand. The match check copies the pattern into resultItem during the scan, so
 * the field can change even when the match fails. The result method returns a copy of it and so
 * must follow a successful match.
 */
package de.zaldalor.portablecraft.recipe;

import de.zaldalor.portablecraft.item.pattern.ItemPatternBrewingStand;

import javax.annotation.Nullable;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class RecipeItemPatternBrewingStandIncreaseSpeed3 implements IRecipe {

	private ItemStack resultItem = null;

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World worldIn) {

		boolean netherStar = false;
		boolean patternBrewingStand = false;
		int items = 0;

		for (int slot = 0; slot < inv.func_70302_i_(); ++slot) {
			ItemStack itemstack = inv.func_70301_a(slot);

			if (itemstack != null) {
				// Counts stacks, not items, so a stack of several counts once; any third stack
				// makes the count 3 and rejects the grid.
				items++;
				if (itemstack.func_77973_b() == Items.field_151156_bN)
					netherStar = true;
				if (itemstack.func_77973_b() instanceof ItemPatternBrewingStand) {
					patternBrewingStand = true;
					resultItem = itemstack.func_77946_l();
				}
			}
		}

		// Leistungsverstärker
		if ((netherStar && patternBrewingStand && items == 2)) {
			if (!resultItem.func_77942_o())
				resultItem.func_77982_d(new NBTTagCompound());
			// 36 overwrites any earlier speed value, such as 4 or 12 from the other brewing stand
			// recipe.
			resultItem.func_77978_p().func_74768_a("TAG_BREWINGSTAND_INCREASESPEED", 36);
			return true;
		}

		items = 0;
		netherStar = false;
		patternBrewingStand = false;
		return false;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		return resultItem.func_77946_l();
	}

	@Override
	public int func_77570_a() {
		return 10;
	}

	@Nullable
	@Override
	public ItemStack func_77571_b() {
		return null;
	}

	@Override
	public ItemStack[] func_179532_b(InventoryCrafting inv) {
		// Each slot gets whatever ForgeHooks reports as its container item, to remain in the grid
		// after crafting.
		ItemStack[] containerItems = new ItemStack[inv.func_70302_i_()];
		for (int i = 0; i < containerItems.length; i++) {
			ItemStack itemstack = inv.func_70301_a(i);
			containerItems[i] = ForgeHooks.getContainerItem(itemstack);
		}
		return containerItems;
	}
}
