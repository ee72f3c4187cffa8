/*
 * Pattern for a portable brewing stand whose contents live in WorldSavedInventorys rather than on
 * the item. The stack's compound stores an inventory id under TAG_BREWINGSTAND_INVENTORY and an
 * optional speed value under TAG_BREWINGSTAND_INCREASESPEED. The tick handler creates the id on
 * the first update and pushes the speed value into the saved inventory. openGUI opens GUI id 3,
 * and the tooltip shows the speed level.
 */
package de.zaldalor.portablecraft.item.pattern;

import de.zaldalor.portablecraft.Initial;
import de.zaldalor.portablecraft.WorldSavedInventorys;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemPatternBrewingStand extends ItemPattern
{
	/**
	 * Key for the int id returned by addandCreateInvBrewingStand.
	 */
	public static final String TAG_BREWINGSTAND_INVENTORY="TAG_BREWINGSTAND_INVENTORY";
	/**
	 * Key for the speed value; its presence alone makes func_77636_d return true.
	 */
	public static final String TAG_BREWINGSTAND_INCREASESPEED="TAG_BREWINGSTAND_INCREASESPEED";
	public ItemPatternBrewingStand(String name)
	{
		super(name);
		field_77777_bU = 1;
		
	}
	@Override
	public void openGUI(EntityPlayer playerIn, ItemStack pattern)
	{
		playerIn.openGui(Initial.instance, 3, playerIn.field_70170_p, (int)playerIn.field_70165_t, (int)playerIn.field_70163_u, (int)playerIn.field_70161_v);
		// Records the StatList entry each time the screen opens.
		playerIn.func_71029_a(StatList.field_188081_O);
	}
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77636_d(ItemStack stack)
	{
		if(stack.func_77942_o() && stack.func_77978_p().func_74764_b(TAG_BREWINGSTAND_INCREASESPEED))
		{
			return true;
		}
		return false;
	}
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
	{
		if (!worldIn.field_72995_K)
		{
			if (!stack.func_77942_o())
			{
				// A stack with no compound gets a new one plus a freshly created inventory id, and
				// the speed sync waits until a later tick.
				stack.func_77982_d(new NBTTagCompound());
				stack.func_77978_p().func_74768_a(TAG_BREWINGSTAND_INVENTORY, WorldSavedInventorys.getInstance().addandCreateInvBrewingStand());
			}
			else
			{
				// Covers a compound that exists but lacks the id, for example one holding only the
				// speed key.
				if(!stack.func_77978_p().func_74764_b(TAG_BREWINGSTAND_INVENTORY))
				{
					stack.func_77978_p().func_74768_a(TAG_BREWINGSTAND_INVENTORY, WorldSavedInventorys.getInstance().addandCreateInvBrewingStand());
				}
				// keep the saved inventory's speed upgrade in sync with the item
				if(stack.func_77978_p().func_74764_b(TAG_BREWINGSTAND_INCREASESPEED) && !(WorldSavedInventorys.getInstance().getInventoryBrewingStand(stack.func_77978_p().func_74762_e(TAG_BREWINGSTAND_INVENTORY)).getIncreaseSpeed()==stack.func_77978_p().func_74762_e(TAG_BREWINGSTAND_INCREASESPEED)))
				{
					// Copies the item's value into the saved inventory only when the two differ,
					// so the value on the item always wins.
					WorldSavedInventorys.getInstance().getInventoryBrewingStand(stack.func_77978_p().func_74762_e(TAG_BREWINGSTAND_INVENTORY)).setIncreaseSpeed(stack.func_77978_p().func_74762_e(TAG_BREWINGSTAND_INCREASESPEED));
				}
			}
		}
	}
	@SideOnly(Side.CLIENT)	
	@Override
     public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced)
    {
		super.func_77624_a(stack, playerIn, tooltip, advanced);
		String upgrades=I18n.func_74838_a("tooltips.upgrade");
		NBTTagCompound tagCom=stack.func_77978_p();
		if(tagCom!=null && tagCom.func_74764_b(TAG_BREWINGSTAND_INCREASESPEED))
		{
			tooltip.add(upgrades);
			if(tagCom.func_74764_b(TAG_BREWINGSTAND_INCREASESPEED))
			{	
				// Only 4, 12 and 36 map to displayed levels 1, 2 and 3. Any other value, such as
				// 20, shows just the upgrade header.
				if(tagCom.func_74762_e(TAG_BREWINGSTAND_INCREASESPEED)==4)
				{
					tooltip.add(I18n.func_74838_a("tooltips.brewing.speed")+" 1");
				}
				else if(tagCom.func_74762_e(TAG_BREWINGSTAND_INCREASESPEED)==12)
				{
					tooltip.add(I18n.func_74838_a("tooltips.brewing.speed")+" 2");
				}	
				else if(tagCom.func_74762_e(TAG_BREWINGSTAND_INCREASESPEED)==36)
				{
					tooltip.add(I18n.func_74838_a("tooltips.brewing.speed")+" 3");
				}
			}
		}
    }
}
