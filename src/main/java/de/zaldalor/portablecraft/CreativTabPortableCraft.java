/*
 * Defines the mod's creative tab, which returns the crafting pattern item from ItemInit as the
 * tab's item; that field is read each time the method is called.
 */
package de.zaldalor.portablecraft;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

class CreativTabPortableCraft extends CreativeTabs {
	public CreativTabPortableCraft(int index, String label) {
		super(index, label);
	}

	@Override
	public Item func_78016_d() {
		return ItemInit.ItemPatternCrafting;
	}
}
