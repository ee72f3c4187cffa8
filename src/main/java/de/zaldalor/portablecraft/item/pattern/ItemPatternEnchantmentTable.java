/*
 * Pattern that opens an enchanting screen whose power value is stored on the item under
 * TAG_ENCHANTMENT_POWER. openGUI reads the value through getLevel and wraps it in
 * InterfaceEnchantmentTable, whose container factory passes it on to ContainerEnchantment. The
 * tooltip shows the same stored value.
 */
package de.zaldalor.portablecraft.item.pattern;

import de.zaldalor.portablecraft.gui.ContainerEnchantment;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IInteractionObject;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemPatternEnchantmentTable extends ItemPattern
{
	public static final String TAG_ENCHANTMENT_POWER="TAG_ENCHANTMENT_POWER";
	public ItemPatternEnchantmentTable(String name)
	{
		super(name);
		field_77777_bU = 1;
	}
	/**
	 * Expects the stack to already carry a compound, and writes the value as given.
	 */
	public void setLevel(ItemStack stack,int power)
	{
		stack.func_77978_p().func_74768_a(TAG_ENCHANTMENT_POWER, power);
	}
	public int getLevel(ItemStack stack)
	{
		// Returns 0 when the stack has no compound or the key is absent, so a fresh pattern opens
		// with power 0.
		if(stack.func_77942_o() && stack.func_77978_p().func_74764_b(TAG_ENCHANTMENT_POWER))
		{
			return stack.func_77978_p().func_74762_e(TAG_ENCHANTMENT_POWER);
		}
		return 0;
	}
	@Override
	public void openGUI(EntityPlayer playerIn, ItemStack pattern)
	{
		int power=getLevel(pattern);
		IInteractionObject gui=new InterfaceEnchantmentTable(playerIn.field_70170_p, power);
		playerIn.func_180468_a(gui);
	}
	@SideOnly(Side.CLIENT)	
	@Override
     public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced)
    {
		super.func_77624_a(stack, playerIn, tooltip, advanced);
		String upgrades=I18n.func_74838_a("tooltips.upgrade");
		NBTTagCompound tagCom=stack.func_77978_p();
		if(tagCom!=null && tagCom.func_74764_b(TAG_ENCHANTMENT_POWER))
		{
			tooltip.add(upgrades);
			if(tagCom.func_74764_b(TAG_ENCHANTMENT_POWER))
			{
				// The 15 shown as the maximum is fixed text, not read from the stored value.
				tooltip.add(I18n.func_74838_a("tooltips.EnchantmentTable.bookshelf")+" "+tagCom.func_74762_e(TAG_ENCHANTMENT_POWER)+" (max.:"+15+")");
			}
		}
    }
	
	/**
	 * Interaction object that carries the power into the container. Its name key is
	 * "container.enchant", and func_145818_k_ always returns false.
	 */
	public static class InterfaceEnchantmentTable implements IInteractionObject
	{
	    private final World world;
	    private int power=0;
	    public InterfaceEnchantmentTable(World worldIn,int power)
	    {
	        this.world = worldIn;
	        this.power=power;
	    }
	    public String func_70005_c_()
	    {
	        return "container.enchant";
	    }
	    public boolean func_145818_k_()
	    {
	        return false;
	    }
	    public ITextComponent func_145748_c_()
	    {
	        // Because func_145818_k_ returns false, this always yields a translation component for
	        // "container.enchant".
	        return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
	    }
	    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
	    {
	        return new ContainerEnchantment(playerInventory, playerIn.field_70170_p, playerIn.func_180425_c(),power);
	    }
	    public String func_174875_k()
	    {
	        // Fixed id string returned for this interaction object.
	        return "minecraft:enchanting_table";
	    }
	}
}
