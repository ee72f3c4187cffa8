package de.zaldalor.portablecraft.gui;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * An enchanting container whose offered levels come from the bookshelf power stored on the pattern
 * instead of the bookshelves around a table. It stays usable with no table there.
 */
public class ContainerEnchantment extends net.minecraft.inventory.ContainerEnchantment
{
	private final Random rand = new Random();
	private final int power;

	public ContainerEnchantment(InventoryPlayer playerInventory, World world, BlockPos pos, int power)
	{
		super(playerInventory, world, pos);
		this.power = power;
	}

	@Override
	public void func_75130_a(IInventory inventoryIn)
	{
		ItemStack stack = inventoryIn.func_70301_a(0);
		// Another inventory, an empty slot, or a stack func_77956_u rejects falls through to the
		// vanilla handling.
		if (inventoryIn != field_75168_e || stack == null || !stack.func_77956_u())
		{
			super.func_75130_a(inventoryIn);
			return;
		}
		// Reseeding with the same seed each time gives the same three levels for the same stack
		// and power.
		rand.setSeed(field_178149_f);
		for (int i = 0; i < 3; i++)
		{
			field_75167_g[i] = EnchantmentHelper.func_77514_a(rand, i, power, stack);
			// A level below its row number (1, 2, 3) becomes 0, so that row offers nothing. For
			// example, 2 computed for row 3 gives 0.
			if (field_75167_g[i] < i + 1)
			{
				field_75167_g[i] = 0;
			}
		}
		func_75142_b();
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		// Always usable: there is no check for a table or distance.
		return true;
	}
}
