package de.zaldalor.portablecraft.gui;

import de.zaldalor.portablecraft.gui.inventory.InventoryItemsItemMultiItem;
import de.zaldalor.portablecraft.item.pattern.ItemPattern;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The holder's pattern slots. They take one pattern each and nothing else, since the holder opens
 * the selected one as an ItemPattern.
 */
public class ContainerItemMultiItem extends ContainerPattern
{
	public ContainerItemMultiItem(EntityPlayer player, ItemStack holder)
	{
		super(new InventoryItemsItemMultiItem(holder));
		for (int i = 0; i < inventory.func_70302_i_(); i++)
		{
			func_75146_a(new Slot(inventory, i, 26 + i * 18, 18)
			{
				@Override
				public boolean func_75214_a(ItemStack stack)
				{
					return stack.func_77973_b() instanceof ItemPattern;
				}

				@Override
				public int func_75219_a()
				{
					// One pattern per slot, so a stack cannot go into a single slot as several
					// patterns.
					return 1;
				}
			});
		}
		// 49 is the top of the player rows, under the single row of pattern slots.
		addPlayerInventory(player.field_71071_by, 49);
	}
}
