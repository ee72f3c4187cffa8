/*
 * Pattern that opens GUI id 1 through openGui at the player's truncated position, and sets
 * field_77777_bU to 1 instead of the inherited 64.
 */
package de.zaldalor.portablecraft.item.pattern;

import de.zaldalor.portablecraft.Initial;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemPatternChest extends ItemPattern
{
	public ItemPatternChest(String name)
	{
		super(name);
		field_77777_bU = 1;
		
	}
	@Override
	public void openGUI(EntityPlayer playerIn, ItemStack pattern)
	{
		playerIn.openGui(Initial.instance, 1, playerIn.field_70170_p, (int)playerIn.field_70165_t, (int)playerIn.field_70163_u, (int)playerIn.field_70161_v); 
	}
}
