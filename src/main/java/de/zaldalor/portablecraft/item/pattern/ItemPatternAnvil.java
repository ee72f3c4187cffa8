/*
 * Pattern that opens an anvil repair screen at the player's own position with no anvil block
 * present. It wraps a BlockAnvil.Anvil whose container factory returns a ContainerRepair, then
 * passes that object to the player through func_180468_a.
 */
package de.zaldalor.portablecraft.item.pattern;

import net.minecraft.block.BlockAnvil;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerRepair;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IInteractionObject;

public class ItemPatternAnvil extends ItemPattern
{
	public ItemPatternAnvil(String name)
	{
		super(name);
		// Replaces the 64 set by ItemPattern's constructor with 1.
		field_77777_bU = 1;
		
	}
	@Override
	public void openGUI(EntityPlayer playerIn, ItemStack pattern)
	{
		// World and position are taken from the player at the moment openGUI runs.
		IInteractionObject gui=new BlockAnvil.Anvil(playerIn.field_70170_p,playerIn.func_180425_c())
		{
			@Override
			public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
			{
				Container container=new ContainerRepair(playerInventory, playerIn.field_70170_p, playerIn.func_180425_c(), playerIn)
				{
					// no real anvil block exists, so the container always stays usable
					@Override
					public boolean func_75145_c(EntityPlayer playerIn)
	                {
	                    return true;
	                }
				};
				return container;
			}
		};
		playerIn.func_180468_a(gui);
	}
}
