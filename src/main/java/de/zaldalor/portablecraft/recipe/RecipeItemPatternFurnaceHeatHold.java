/*
 * Crafting recipe that marks a furnace pattern with TAG_FURNACE_HOLDHEAT set to true. The match
 * check needs the pattern in slot 4, the centre, and one fixed item in each of the other eight
 * slots. It then copies the centre stack into resultItem, which the result method copies again, so
 * a match must come first.
 */
package de.zaldalor.portablecraft.recipe;

import de.zaldalor.portablecraft.ItemInit;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class RecipeItemPatternFurnaceHeatHold implements IRecipe {

	private ItemStack resultItem = null;

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World worldIn) {

		// One flag per slot of a three-by-three grid. Each flag stays false until its slot holds
		// the item it needs, so an empty slot keeps its flag false.
		List<Boolean> c = new ArrayList<Boolean>();

		for (int i = 0; i < 9; i++) {
			c.add(false);
		}

		for (int slot = 0; slot < inv.func_70302_i_(); ++slot) {
			ItemStack itemstack = inv.func_70301_a(slot);

			if (itemstack != null) {
				if (slot != 4) {
					if (itemstack.func_77973_b() == Items.field_151118_aC)
						c.set(slot, true);
				} else if (slot == 4) {
					if (itemstack.func_77973_b() == ItemInit.ItemPatternFurnace)
						c.set(slot, true);
				}
			}
		}

		// A single false flag rejects the whole grid, so all nine slots must be filled with the
		// right items.
		for (boolean flag : c) {
			if (!flag) {
				// RESET
				c = new ArrayList<Boolean>();
				return false;
			}
		}

		// Slot 4 holds the pattern here because its flag passed.
		resultItem = inv.func_70301_a(4).func_77946_l();
		if (!resultItem.func_77942_o())
			resultItem.func_77982_d(new NBTTagCompound());
		resultItem.func_77978_p().func_74757_a("TAG_FURNACE_HOLDHEAT", true);

		return true;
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
