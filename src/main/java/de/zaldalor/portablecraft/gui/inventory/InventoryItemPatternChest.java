package de.zaldalor.portablecraft.gui.inventory;

import de.zaldalor.portablecraft.help.MultiItem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.ItemStack;

/**
 * The 27 slots of a chest pattern, kept in the pattern's own tag. Opened from a holder, every change
 * is also written into the holder's selected slot, where the pattern is a copy.
 */
public class InventoryItemPatternChest extends InventoryItemsItemMultiItem
{
	/**
	 * null unless createContainer was given a holder. Until then, changes stay in the pattern
	 * stack alone.
	 */
	private ItemStack holder;

	public InventoryItemPatternChest(ItemStack pattern)
	{
		// 27 slots, three chest rows.
		super(pattern, 27);
	}

	public Container createContainer(InventoryPlayer playerInventory, EntityPlayer player, ItemStack holder)
	{
		this.holder = holder;
		return new ContainerChest(playerInventory, this, player);
	}

	@Override
	public void func_70296_d()
	{
		super.func_70296_d();
		if (holder != null)
		{
			// Runs after super has written the pattern's own tag, so the holder receives the
			// current contents.
			new InventoryItemsItemMultiItem(holder).func_70299_a(MultiItem.getSelectedPattern(holder), stack);
		}
	}
}
