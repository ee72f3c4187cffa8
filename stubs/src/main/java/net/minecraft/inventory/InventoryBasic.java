// Stand-in for Minecraft 1.10.2 (net.minecraft.inventory.InventoryBasic): a plain array of slots and the listeners told of its changes.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryBasic implements IInventory {
	private final String inventoryTitle;
	private final boolean hasCustomName;
	private final ItemStack[] inventoryContents;
	private List<IInventoryChangedListener> changeListeners;

	public InventoryBasic(String title, boolean customName, int slotCount) {
		this.inventoryTitle = title;
		this.hasCustomName = customName;
		this.inventoryContents = new ItemStack[slotCount];
	}

	public void func_110134_a(IInventoryChangedListener listener) {
		if (changeListeners == null)
			changeListeners = new ArrayList<>();
		changeListeners.add(listener);
	}

	@Override
	public int func_70302_i_() {
		return inventoryContents.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < inventoryContents.length ? inventoryContents[index] : null;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = ItemStackHelper.func_188382_a(inventoryContents, index, count);
		if (stack != null)
			func_70296_d();
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return ItemStackHelper.func_188383_a(inventoryContents, index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		inventoryContents[index] = stack;
		if (stack != null && stack.field_77994_a > func_70297_j_())
			stack.field_77994_a = func_70297_j_();
		func_70296_d();
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {
		if (changeListeners != null)
			for (IInventoryChangedListener listener : changeListeners)
				listener.func_76316_a(this);
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		java.util.Arrays.fill(inventoryContents, null);
	}

	@Override
	public String func_70005_c_() {
		return inventoryTitle;
	}

	@Override
	public boolean func_145818_k_() {
		return hasCustomName;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return hasCustomName ? new TextComponentString(inventoryTitle) : new TextComponentTranslation(inventoryTitle);
	}
}
