// Stand-in for Minecraft 1.10.2 (net.minecraft.tileentity.TileEntityFurnace): burn times of the fuels the stand-in knows.
package net.minecraft.tileentity;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TileEntityFurnace {
	public static int func_145952_a(ItemStack stack) {
		if (stack == null)
			return 0;
		Item item = stack.func_77973_b();
		if (item == Items.field_151044_h)
			return 1600;
		if (item == Items.field_151072_bj)
			return 2400;
		if (item == Item.func_150898_a(Blocks.field_150344_f))
			return 300;
		// Every other item gives 0 here, unlike Minecraft, which burns many more fuels.
		return item == Items.field_151055_y ? 100 : 0;
	}

	public static boolean func_145954_b(ItemStack stack) {
		return func_145952_a(stack) > 0;
	}
}
