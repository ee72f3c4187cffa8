/*
 * Crafting recipe that raises TAG_ENCHANTMENT_POWER on an enchantment table pattern by the number
 * of stacks of one block item, placed anywhere in the grid. The match check copies the pattern
 * into resultItem while scanning and adds the counted stacks to its stored power. It rejects the
 * grid if the sum would pass 15. The result method then returns a copy of that cached stack.
 */
package de.zaldalor.portablecraft.recipe;

import de.zaldalor.portablecraft.ItemInit;

import javax.annotation.Nullable;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class RecipeItemPatternEnchantmentTableUpgrade implements IRecipe {

	private ItemStack resultItem = null;

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
		boolean booksheals = false;
		int bookshealsValue = 0;
		boolean patternEnchantmentTable = false;

		int momentTier;

		for (int slot = 0; slot < inv.func_70302_i_(); ++slot) {
			ItemStack itemstack = inv.func_70301_a(slot);

			if (itemstack != null) {
				if (itemstack.func_77973_b() == Item.func_150898_a(Blocks.field_150342_X)) {
					booksheals = true;
					// Adds one per non-empty stack, whatever the stack size.
					bookshealsValue++;
				}

				if (itemstack.func_77973_b() == ItemInit.ItemPatternEnchantmentTable) {
					patternEnchantmentTable = true;
					// If several pattern stacks are present, the copy from the last slot scanned
					// is the one that gets upgraded.
					resultItem = itemstack.func_77946_l();
				}
			}
		}
		if ((booksheals && patternEnchantmentTable && bookshealsValue != 0)) {
			momentTier = 0;
			// A pattern with no tag, or without the key, starts at 0.
			if (resultItem.func_77942_o() && resultItem.func_77978_p().func_74764_b("TAG_ENCHANTMENT_POWER"))
				momentTier = resultItem.func_77978_p().func_74762_e("TAG_ENCHANTMENT_POWER");

			// Example: a stored power of 12 with 3 stacks gives 15 and matches; with 4 stacks it
			// gives 16 and the grid is rejected, so 15 is the highest power reachable.
			if ((momentTier + bookshealsValue) > 15) {
				momentTier = 0;
				booksheals = false;
				bookshealsValue = 0;
				patternEnchantmentTable = false;
				return false;

			}

			if (!resultItem.func_77942_o())
				resultItem.func_77982_d(new NBTTagCompound());

			// The new total is written to the copy, not to the stack in the grid.
			resultItem.func_77978_p().func_74768_a("TAG_ENCHANTMENT_POWER", momentTier + bookshealsValue);
			return true;
		} else {
			booksheals = false;
			bookshealsValue = 0;
			patternEnchantmentTable = false;
			return false;
		}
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
