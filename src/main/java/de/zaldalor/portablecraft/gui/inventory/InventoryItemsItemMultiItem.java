package de.zaldalor.portablecraft.gui.inventory;

import de.zaldalor.portablecraft.item.ItemMultiItem;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.Constants;

/**
 * The patterns of a holder, kept in the holder's "ItemInventory" list, one entry with a "Slot"
 * byte per filled slot. Every change is written back to the stack.
 */
public class InventoryItemsItemMultiItem extends InventoryBasic
{
	protected ItemStack stack;

	public InventoryItemsItemMultiItem(ItemStack holder)
	{
		this(holder, ItemMultiItem.getInventorysize());
	}

	protected InventoryItemsItemMultiItem(ItemStack stack, int size)
	{
		super(stack.func_82833_r(), true, size);
		// A stack with no tag, or no list, loads empty.
		NBTTagList items = stack.func_77942_o() ? stack.func_77978_p().func_150295_c("ItemInventory", Constants.NBT.TAG_COMPOUND) : new NBTTagList();
		for (int i = 0; i < items.func_74745_c(); i++)
		{
			byte slot = items.func_150305_b(i).func_74771_c("Slot");
			// An entry whose Slot is outside 0 to size - 1 is skipped, for example one from a
			// larger inventory.
			if (slot >= 0 && slot < size)
			{
				func_70299_a(slot, ItemStack.func_77949_a(items.func_150305_b(i)));
			}
		}
		// Set last, so that loading the slots writes nothing back.
		this.stack = stack;
	}

	@Override
	public void func_70296_d()
	{
		super.func_70296_d();
		// null only while the constructor loads the slots.
		if (stack == null)
		{
			return;
		}
		// The list is rebuilt whole, so emptied slots drop out of the tag.
		NBTTagList items = new NBTTagList();
		for (int i = 0; i < func_70302_i_(); i++)
		{
			if (func_70301_a(i) != null)
			{
				NBTTagCompound item = new NBTTagCompound();
				// A byte holds slot numbers only up to 127.
				item.func_74774_a("Slot", (byte) i);
				items.func_74742_a(func_70301_a(i).func_77955_b(item));
			}
		}
		if (!stack.func_77942_o())
		{
			stack.func_77982_d(new NBTTagCompound());
		}
		stack.func_77978_p().func_74782_a("ItemInventory", items);
	}
}
