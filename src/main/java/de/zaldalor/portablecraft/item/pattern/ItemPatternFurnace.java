/*
 * A furnace pattern item whose tag stores only an inventory number and its upgrades, while the
 * furnace itself lives in WorldSavedInventorys. The server-side per-tick method creates that
 * inventory on first use and copies the tag's upgrades onto it. The glow and tooltip read the same
 * tag keys on the client, and openGUI opens screen 2 at the player's position.
 */
package de.zaldalor.portablecraft.item.pattern;

import de.zaldalor.portablecraft.Initial;
import de.zaldalor.portablecraft.WorldSavedInventorys;
import de.zaldalor.portablecraft.gui.inventory.InventoryItemPatternFurnace;

import java.util.Arrays;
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

/**
 * Pattern whose furnace inventory lives in world-saved data, referenced from the item by an int
 * id.
 */
public class ItemPatternFurnace extends ItemPattern
{
	/**
	 * The presence of this key marks that a furnace already exists for the item. Without it, the
	 * next server tick creates a new, empty furnace with a new number.
	 */
	public static final String TAG_FURNACE_INVENTORY="TAG_FURNACE_INVENTORY";
	public static final String TAG_FURNACE_HOLDHEAT="TAG_FURNACE_HOLDHEAT";
	public static final String TAG_FURNACE_INCREASE_SPEED="TAG_FURNACE_INCREASE_SPEED";
	public ItemPatternFurnace(String name)
	{
		super(name);
		field_77777_bU = 1;
	}
	@Override
	public void openGUI(EntityPlayer playerIn, ItemStack pattern)
	{
		// The player's coordinates are cast to int to serve as the position passed to the screen.
		playerIn.openGui(Initial.instance, 2, playerIn.field_70170_p, (int)playerIn.field_70165_t, (int)playerIn.field_70163_u, (int)playerIn.field_70161_v);
		playerIn.func_71029_a(StatList.field_188061_aa);
	}
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77636_d(ItemStack stack)
	{
		// Glows when an upgrade is stored on the item.
		return stack.func_77942_o() && (stack.func_77978_p().func_74764_b(TAG_FURNACE_HOLDHEAT) || stack.func_77978_p().func_74764_b(TAG_FURNACE_INCREASE_SPEED));
	}
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
	{
		if (!worldIn.field_72995_K)
		{
			// On the first server tick a saved inventory is created and its id written to the tag.
			if (!stack.func_77942_o())
			{
				stack.func_77982_d(new NBTTagCompound());
			}
			NBTTagCompound tag = stack.func_77978_p();
			if (!tag.func_74764_b(TAG_FURNACE_INVENTORY))
			{
				// The returned value is the new furnace's position in the saved list; in a fresh
				// world the first one is 0.
				tag.func_74768_a(TAG_FURNACE_INVENTORY, WorldSavedInventorys.getInstance().addandCreateInvFurnace());
			}
			// keep the saved inventory's upgrades in sync with the item
			InventoryItemPatternFurnace furnace = WorldSavedInventorys.getInstance().getInventoryFurnace(tag.func_74762_e(TAG_FURNACE_INVENTORY));
			// Each upgrade is copied only when its key is present and its value differs. An item
			// without upgrade keys leaves the furnace's settings alone, while a tag speed of 12 on
			// a furnace at 4 sets it to 12.
			if (tag.func_74764_b(TAG_FURNACE_INCREASE_SPEED) && furnace.getIncreaseSpeed() != tag.func_74762_e(TAG_FURNACE_INCREASE_SPEED))
			{
				furnace.setIncreaseSpeed(tag.func_74762_e(TAG_FURNACE_INCREASE_SPEED));
			}
			if (tag.func_74764_b(TAG_FURNACE_HOLDHEAT) && furnace.isholdheat() != tag.func_74767_n(TAG_FURNACE_HOLDHEAT))
			{
				furnace.setholdheat(tag.func_74767_n(TAG_FURNACE_HOLDHEAT));
			}
		}
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced)
	{
		super.func_77624_a(stack, playerIn, tooltip, advanced);
		// A fresh item may have no tag at all, so it is checked before any key is read.
		NBTTagCompound tagCom=stack.func_77978_p();
		if(tagCom!=null && (tagCom.func_74764_b(TAG_FURNACE_HOLDHEAT) || tagCom.func_74764_b(TAG_FURNACE_INCREASE_SPEED)))
		{
			tooltip.add(I18n.func_74838_a("tooltips.upgrade"));
			// The holdheat line needs the stored flag to be true, not just the key to be present.
			if(tagCom.func_74767_n(TAG_FURNACE_HOLDHEAT))
			{
				tooltip.add(I18n.func_74838_a("tooltips.furnace.holdheat"));
			}
			// The stored speeds 4, 12 and 36 are levels 1, 2 and 3.
			int level=Arrays.asList(4, 12, 36).indexOf(tagCom.func_74762_e(TAG_FURNACE_INCREASE_SPEED))+1;
			// Level 0 means the stored speed is none of 4, 12 or 36, for example when only
			// holdheat is stored, and then no speed line is added.
			if(level>0)
			{
				tooltip.add(I18n.func_74838_a("tooltips.furnace.speed")+" "+level);
			}
		}
	}
}
