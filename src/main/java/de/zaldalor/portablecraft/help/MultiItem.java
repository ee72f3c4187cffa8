/*
 * Static helpers that read and write pattern data in an item stack's NBT. The selected pattern
 * index is an int under USED_PATTERN, and pattern stacks sit in an "ItemInventory" list of
 * slot-tagged compounds. getSelectedPatternItemStack combines the two and uses 99 to mean no
 * selection.
 */
package de.zaldalor.portablecraft.help;

import de.zaldalor.portablecraft.item.ItemMultiItem;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.Constants;

public class MultiItem
{
	private final static String USED_PATTERN = "USED_PATTERN";

	public static int getSelectedPattern(ItemStack multiItem)
	{
		// 99 comes back only when the stack has no tag at all. A tag without the key reads as 0,
		// which selects the first pattern.
		if (multiItem.func_77978_p() != null)
		{
			return multiItem.func_77978_p().func_74762_e(USED_PATTERN);
		} else
		{
			return (99);
		}
	}

	public static void setSelectedPattern(ItemStack multiItem, int selectedPattern)
	{
		// Creates the tag first, because the following write needs an existing compound.
		if (!multiItem.func_77942_o())
		{
			multiItem.func_77982_d(new NBTTagCompound());
		}

		multiItem.func_77978_p().func_74768_a(USED_PATTERN, selectedPattern);
	}

	public static ItemStack[] getPattern(ItemStack multiItem)
	{
		// Sized by ItemMultiItem, and slots that are missing or out of range stay null.
		ItemStack[] inventoryContents = new ItemStack[ItemMultiItem.getInventorysize()];

		if (multiItem.func_77942_o() && multiItem.func_77978_p().func_74764_b("ItemInventory"))
		{
			NBTTagList items = multiItem.func_77978_p().func_150295_c("ItemInventory", Constants.NBT.TAG_COMPOUND);
			for (int i = 0; i < items.func_74745_c(); i++)
			{
				NBTTagCompound nbtItem = items.func_150305_b(i);
				byte slot = nbtItem.func_74771_c("Slot");

				if (slot >= 0)
				{
					if (slot < ItemMultiItem.getInventorysize())
					{
						inventoryContents[slot] = ItemStack.func_77949_a(nbtItem);
					}
				}
			}

			return (inventoryContents);
		} else
		{
			return (inventoryContents);
		}
	}

	public static ItemStack getSelectedPatternItemStack(ItemStack multiItem)
	{
		int selectedPattern = MultiItem.getSelectedPattern(multiItem);

		if (selectedPattern != 99)
		{
			// The index is used unchecked, so a stored value at or beyond the array length throws.
			return MultiItem.getPattern(multiItem)[selectedPattern];
		} else
		{
			// With no selection, the multi item stack itself stands in as the result.
			return multiItem;
		}
	}
}
