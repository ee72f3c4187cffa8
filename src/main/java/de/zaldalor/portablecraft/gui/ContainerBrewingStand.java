package de.zaldalor.portablecraft.gui;

import de.zaldalor.portablecraft.gui.inventory.InventoryItemPatternBrewingStand;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The three bottle slots, the ingredient slot and the fuel slot of a brewing stand pattern's saved
 * inventory.
 */
public class ContainerBrewingStand extends ContainerPattern
{
	public ContainerBrewingStand(InventoryPlayer playerInventory, InventoryItemPatternBrewingStand brewingStand)
	{
		super(brewingStand);
		// Slots 0 to 2 are the bottles, 3 is the ingredient and 4 is the fuel. The coordinates fit
		// the brewing_stand texture GUIBrewingStand draws.
		func_75146_a(new SlotBrewing(brewingStand, 0, 56, 51));
		func_75146_a(new SlotBrewing(brewingStand, 1, 79, 58));
		func_75146_a(new SlotBrewing(brewingStand, 2, 102, 51));
		func_75146_a(new SlotBrewing(brewingStand, 3, 79, 17));
		func_75146_a(new SlotBrewing(brewingStand, 4, 17, 17));
		addPlayerInventory(playerInventory, 84);
	}

	/**
	 * Takes what the brewing stand allows in this slot.
	 */
	private static class SlotBrewing extends Slot
	{
		public SlotBrewing(IInventory inventory, int index, int x, int y)
		{
			super(inventory, index, x, y);
		}

		@Override
		public boolean func_75214_a(ItemStack stack)
		{
			// The inventory's func_94041_b decides by slot index, so each slot's rule lives in the
			// inventory alone.
			return field_75224_c.func_94041_b(getSlotIndex(), stack);
		}
	}
}
