/*
 * Item that holds a seven-slot inventory of pattern items and opens the selected pattern's screen
 * when used. MultiItem keeps the selected slot on the stack, with 99 meaning none. Using the item
 * either opens its own inventory screen (GUI id 0) or hands off to the selected ItemPattern's
 * openGUI. Each tick, the selection is reset to 99 once its slot holds null. The tooltip reads the
 * same inventory through InventoryItemsItemMultiItem to list the stored stacks.
 */
package de.zaldalor.portablecraft.item;

import com.google.common.collect.Lists;

import de.zaldalor.portablecraft.Initial;
import de.zaldalor.portablecraft.gui.inventory.InventoryItemsItemMultiItem;
import de.zaldalor.portablecraft.help.MultiItem;
import de.zaldalor.portablecraft.item.pattern.ItemPattern;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemMultiItem extends Item
{
	/**
	 * Fixed slot count, returned by getInventorysize.
	 */
	private static final int inventorySize=7;
	public ItemMultiItem(String name)
	{
		setRegistryName(name);
		this.func_77655_b(name);
		// Set to 1 here, unlike ItemPattern, which uses 64.
		field_77777_bU = 1;
	}
	
	@Override
	public void func_77622_d(ItemStack itemStack, World world, EntityPlayer player)
	{
		// Replaces any compound the stack already had with an empty one, discarding whatever it
		// carried.
		itemStack.func_77982_d(new NBTTagCompound());
	}
	public static int getInventorysize()
	{
		return inventorySize;
	}
	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 1;
	}
	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn, EnumHand hand)
	{
		// Both branches run only while field_72995_K is false, but the result is SUCCESS with the
		// held stack in every case.
		if(!worldIn.field_72995_K)
		{
			// 99 means no pattern is selected: open the item's own inventory
			if(MultiItem.getSelectedPattern(playerIn.func_184586_b(hand))==99)
			{
				// The player's coordinates are cast to int, which truncates toward zero, so x =
				// -3.7 becomes -3.
				playerIn.openGui(Initial.instance, 0, worldIn, (int)playerIn.field_70165_t, (int)playerIn.field_70163_u, (int)playerIn.field_70161_v);
			}
			else
			{
				// The selected slot's stack is read again for the cast and for the call. openGUI
				// dispatches to the pattern subclass, so an ItemPatternChest, for example, opens
				// GUI id 1.
				ItemPattern pattern = (ItemPattern)MultiItem.getSelectedPatternItemStack(playerIn.func_184586_b(hand)).func_77973_b();
				pattern.openGUI(playerIn, MultiItem.getSelectedPatternItemStack(playerIn.func_184586_b(hand)));
			}
		}
		return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
	}
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
	{
		if (!worldIn.field_72995_K)
		{
			ItemStack[] pattern=MultiItem.getPattern(stack);
			int selectedPattern=MultiItem.getSelectedPattern(stack);
			// Only a real selection (not 99) whose slot is null is cleared, and 99 itself is never
			// used as an index.
			if(!(selectedPattern==99) && pattern[selectedPattern]==null)
			{
				MultiItem.setSelectedPattern(stack, 99);
			}
		}
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced)
	{
		super.func_77624_a(stack, playerIn, tooltip, advanced);
		InventoryItemsItemMultiItem inv = new InventoryItemsItemMultiItem(stack);
		List<String> pattern=Lists.newArrayList();
		for(int i=0;i<inv.func_70302_i_();i++)
		{
			ItemStack invstack=inv.func_70301_a(i);
			if(invstack!=null)
			{
				pattern.add(invstack.func_82833_r());
			}
		}
		// The header is added only when at least one stack was found, so an empty inventory adds
		// nothing beyond super's lines.
		if(!pattern.isEmpty())
		{	
			tooltip.add(I18n.func_74838_a("tooltips.inventory"));
		}
		for(String s:pattern)
		{
			tooltip.add(s);
		}
	}
}
