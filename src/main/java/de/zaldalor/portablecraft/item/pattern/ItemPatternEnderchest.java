/*
 * Pattern that fetches the player's InventoryEnderChest, passes it to func_71007_a and records the
 * field_188090_X stat. It also sets field_77777_bU to 1.
 */
package de.zaldalor.portablecraft.item.pattern;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;

public class ItemPatternEnderchest extends ItemPattern
{
	public ItemPatternEnderchest(String name)
	{
		super(name);
		field_77777_bU = 1;
	}
	@Override
	public void openGUI(EntityPlayer playerIn, ItemStack pattern)
	{
		InventoryEnderChest enderChest=playerIn.func_71005_bN();
		playerIn.func_71007_a(enderChest);
		playerIn.func_71029_a(StatList.field_188090_X);
	}
}
