/*
 * Crafting recipe that upgrades a brewing stand pattern by writing TAG_BREWINGSTAND_INCREASESPEED
 * into a copy of it. The match check lists each slot's item in order and compares the list with
 * two fixed nine-slot layouts. Each layout is allowed by its own CraftingConfig flag, and the
 * pattern must sit in slot 4, the centre. A match caches the upgraded copy in resultItem. The
 * result method copies that cache, so a successful match has to run first.
 */
package de.zaldalor.portablecraft.recipe;

import com.google.common.collect.Lists;

import de.zaldalor.portablecraft.ItemInit;
import de.zaldalor.portablecraft.config.CraftingConfig;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class RecipeItemPatternBrewingStandIncreaseSpeed implements IRecipe {

	private ItemStack resultItem = null;

	/**
	 * Expected item for each slot, row by row: two items alternate around the pattern in the
	 * centre. Stack sizes are not compared.
	 */
	private List<Item> speed1 = Lists.newArrayList(Items.field_151042_j, Items.field_151065_br, Items.field_151042_j,
			Items.field_151065_br, ItemInit.ItemPatternBrewingStand, Items.field_151065_br, Items.field_151042_j,
			Items.field_151065_br, Items.field_151042_j);
	private List<Item> speed2 = Lists.newArrayList(Items.field_151045_i, Items.field_151072_bj, Items.field_151045_i,
			Items.field_151072_bj, ItemInit.ItemPatternBrewingStand, Items.field_151072_bj, Items.field_151045_i,
			Items.field_151072_bj, Items.field_151045_i);

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World worldIn) {

		// Empty slots add null, so the list keeps one entry per slot and lines up index by index
		// with the layouts; a grid without exactly nine slots can never equal them.
		List<Item> gatter = Lists.newArrayList();
		boolean canCraft = false;
		for (int slot = 0; slot < inv.func_70302_i_(); ++slot) {
			ItemStack itemstack = inv.func_70301_a(slot);

			if (itemstack != null) {
				gatter.add(itemstack.func_77973_b());
			} else {
				gatter.add(null);
			}
		}

		// A layout that matches while its config flag is off still leaves the grid rejected.
		if (speed1.equals(gatter) && CraftingConfig.craft_brewing_stand_upgrade_speed1.isData())
			canCraft = true;
		if (speed2.equals(gatter) && CraftingConfig.craft_brewing_stand_upgrade_speed2.isData())
			canCraft = true;

		if (!canCraft) {
			gatter = Lists.newArrayList();
			canCraft = false;
			return false;
		}

		// Slot 4 holds the pattern here because a layout matched, so the copy is not null.
		resultItem = inv.func_70301_a(4).func_77946_l();
		if (!resultItem.func_77942_o())
			resultItem.func_77982_d(new NBTTagCompound());

		// Only one layout can equal the list, so the tag gets 4 for the first tier or 12 for the
		// second, replacing any earlier value.
		if (speed1.equals(gatter) && CraftingConfig.craft_brewing_stand_upgrade_speed1.isData())
			resultItem.func_77978_p().func_74768_a("TAG_BREWINGSTAND_INCREASESPEED", 4);

		if (speed2.equals(gatter) && CraftingConfig.craft_brewing_stand_upgrade_speed2.isData())
			resultItem.func_77978_p().func_74768_a("TAG_BREWINGSTAND_INCREASESPEED", 12);

		return true;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		// Returns a fresh copy each time so the cached stack itself is never handed out.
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
