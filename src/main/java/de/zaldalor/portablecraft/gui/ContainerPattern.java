package de.zaldalor.portablecraft.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A container over an item-backed inventory, its slots first and the player's after them. The
 * inventory's fields go to the listeners whenever they change.
 */
public abstract class ContainerPattern extends Container
{
	protected final IInventory inventory;
	/**
	 * The values last sent, starting at 0. A field whose value is 0 is not sent by func_75142_b
	 * until it changes.
	 */
	private final int[] fields;

	public ContainerPattern(IInventory inventory)
	{
		this.inventory = inventory;
		this.fields = new int[inventory.func_174890_g()];
	}

	/**
	 * The player's main inventory from top down, then the hotbar below it.
	 */
	protected void addPlayerInventory(InventoryPlayer playerInventory, int top)
	{
		for (int i = 0; i < 36; i++)
		{
			// (i + 9) % 36 maps screen slots 0 to 26 to player slots 9 to 35, and 27 to 35 to the
			// hotbar 0 to 8. For example, i = 27 gives slot 0. The hotbar row sits 4 pixels lower.
			func_75146_a(new Slot(playerInventory, (i + 9) % 36, 8 + i % 9 * 18, top + i / 9 * 18 + (i >= 27 ? 4 : 0)));
		}
	}

	/**
	 * Moves a stack from the player's slots into the inventory; false when no slot takes it.
	 */
	protected boolean mergeIntoInventory(ItemStack stack)
	{
		return func_75135_a(stack, 0, inventory.func_70302_i_(), false);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index)
	{
		Slot slot = field_75151_b.get(index);
		ItemStack stack = slot.func_75211_c();
		if (stack == null)
		{
			return null;
		}
		ItemStack copy = stack.func_77946_l();
		int size = inventory.func_70302_i_();
		// From the inventory to the player; from the player into the inventory, else between the
		// main inventory and the hotbar.
		boolean moved = index < size ? func_75135_a(stack, size, size + 36, true)
				: mergeIntoInventory(stack) || (index < size + 27 ? func_75135_a(stack, size + 27, size + 36, false) : func_75135_a(stack, size, size + 27, false));
		// null tells the caller nothing moved.
		if (!moved)
		{
			return null;
		}
		// The merge shrinks the stack in place. An emptied slot is set to null, which stands for
		// empty here.
		if (stack.field_77994_a == 0)
		{
			slot.func_75215_d(null);
		}
		else
		{
			slot.func_75218_e();
		}
		return copy;
	}

	@Override
	public void func_75132_a(IContainerListener listener)
	{
		super.func_75132_a(listener);
		// Sends all fields to a new listener at once. fields[] already matches the inventory, so
		// func_75142_b would not send them to it.
		listener.func_175173_a(this, inventory);
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
		for (int id = 0; id < fields.length; id++)
		{
			if (fields[id] != inventory.func_174887_a_(id))
			{
				fields[id] = inventory.func_174887_a_(id);
				for (IContainerListener listener : field_75149_d)
				{
					listener.func_71112_a(this, id, fields[id]);
				}
			}
		}
	}

	@Override
	public void func_75137_b(int id, int data)
	{
		// Client side: values from the server go into the inventory, which the screen reads.
		inventory.func_174885_b(id, data);
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return inventory.func_70300_a(playerIn);
	}
}
