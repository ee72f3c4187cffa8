/*
 * Pattern that opens a crafting table screen with no workbench block present. It uses a
 * BlockWorkbench.InterfaceCraftingTable whose container factory builds a ContainerWorkbench at the
 * player's position. After handing this object to the player, it records the field_188062_ab stat.
 */
package de.zaldalor.portablecraft.item.pattern;

import net.minecraft.block.BlockWorkbench;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.world.IInteractionObject;

public class ItemPatternCrafting extends ItemPattern
{
	public ItemPatternCrafting(String name)
	{
		super(name);
		field_77777_bU = 1;
	}
	@Override
	public void openGUI(EntityPlayer playerIn, ItemStack pattern)
	{
		IInteractionObject gui=new BlockWorkbench.InterfaceCraftingTable(playerIn.field_70170_p,playerIn.func_180425_c())
		{
			@Override
			public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
			{
				// The position is read from the player when the container is built, not when
				// openGUI ran.
				Container container=new ContainerWorkbench(playerInventory, playerIn.field_70170_p, playerIn.func_180425_c())
				{
					// no real workbench block exists, so the container always stays usable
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
		playerIn.func_71029_a(StatList.field_188062_ab);
	}
}
