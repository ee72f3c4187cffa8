package de.zaldalor.portablecraft.gui;

import de.zaldalor.portablecraft.gui.inventory.InventoryItemPatternFurnace;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnaceFuel;
import net.minecraft.inventory.SlotFurnaceOutput;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

/**
 * Input, fuel and output slots of a furnace pattern's saved inventory.
 */
public class ContainerFurnace extends ContainerPattern
{
	public ContainerFurnace(InventoryPlayer playerInventory, InventoryItemPatternFurnace furnaceInventory)
	{
		super(furnaceInventory);
		func_75146_a(new Slot(furnaceInventory, 0, 56, 17));
		func_75146_a(new SlotFurnaceFuel(furnaceInventory, 1, 56, 53));
		// Items cannot be placed into the output slot. It only gives results to the player passed
		// here.
		func_75146_a(new SlotFurnaceOutput(playerInventory.field_70458_d, furnaceInventory, 2, 116, 35));
		addPlayerInventory(playerInventory, 84);
	}

	/**
	 * What can be smelted goes to the input, fuel to the fuel slot.
	 */
	@Override
	protected boolean mergeIntoInventory(ItemStack stack)
	{
		if (FurnaceRecipes.func_77602_a().func_151395_a(stack) != null)
		{
			// The end index is exclusive: 0 to 1 is the input slot only.
			return func_75135_a(stack, 0, 1, false);
		}
		// Items that both smelt and burn go to the input only. An item that does neither returns
		// false, and the caller then moves it between the player's rows.
		return InventoryItemPatternFurnace.isItemFuel(stack) && func_75135_a(stack, 1, 2, false);
	}
}
