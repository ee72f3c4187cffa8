// Stand-in for Minecraft 1.10.2 (net.minecraft.inventory.ContainerEnchantment): the item and lapis slots, and three
// offered levels worked out from the bookshelves around the table; the stand-in world holds
// none, so its power is 0.
package net.minecraft.inventory;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ContainerEnchantment extends Container {
	public IInventory field_75168_e = new InventoryBasic("Enchant", true, 2) {
		@Override
		public void func_70296_d() {
			super.func_70296_d();
			func_75130_a(this);
		}
	};
	private final Random rand = new Random();
	/**
	 * Random here; Minecraft seeds this from the player's enchantment seed.
	 */
	public int field_178149_f = rand.nextInt();
	public int[] field_75167_g = new int[3];

	public ContainerEnchantment(InventoryPlayer playerInventory, World world, BlockPos pos) {
		func_75146_a(new Slot(field_75168_e, 0, 15, 47) {
			@Override
			public int func_75219_a() {
				return 1;
			}
		});
		// Any item fits here; Minecraft's slot takes only lapis.
		func_75146_a(new Slot(field_75168_e, 1, 35, 47));
		bindPlayerInventory(playerInventory, 84);
	}

	@Override
	public void func_75130_a(IInventory inventory) {
		ItemStack stack = inventory.func_70301_a(0);
		rand.setSeed(field_178149_f);
		for (int i = 0; i < 3; ++i) {
			int level = stack != null && stack.func_77956_u() ? EnchantmentHelper.func_77514_a(rand, i, 0, stack) : 0;
			field_75167_g[i] = level < i + 1 ? 0 : level;
		}
		func_75142_b();
	}

	/** No enchanting table stands in the stand-in world, so the vanilla check fails. */
	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return false;
	}
}
