/*
 * Base item for patterns. The constructor registers the name, sets field_77777_bU to 64 and sets
 * the creative tab. Using the item passes the held stack to openGUI, which subclasses override to
 * open their screen.
 */
package de.zaldalor.portablecraft.item.pattern;

import de.zaldalor.portablecraft.Initial;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemPattern extends Item
{
	public ItemPattern(String name)
	{
		setRegistryName(name);
		this.func_77655_b(name);
		field_77777_bU = 64;
		func_77637_a(Initial.tabPortableCraft);
	}
	/**
	 * Does nothing here; each subclass supplies its own screen.
	 */
	public void openGUI(EntityPlayer playerIn, ItemStack pattern)
	{
		
	}
	@Override
    public ActionResult<ItemStack> func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn, EnumHand hand)
    {
		ItemStack pattern=playerIn.func_184586_b(hand);
        // The check runs with no side test, and super's result is then returned unchanged.
        if(pattern.func_77973_b() instanceof ItemPattern)
		{
			openGUI(playerIn,pattern);
		}
		return super.func_77659_a(itemStackIn, worldIn, playerIn, hand);
    }
}
