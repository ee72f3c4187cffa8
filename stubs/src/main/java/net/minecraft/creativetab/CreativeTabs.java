// Stand-in for Minecraft 1.10.2 (net.minecraft.creativetab.CreativeTabs): a tab's label and icon.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	private static int nextID = 12; // after the twelve vanilla tabs
	private final String tabLabel;

	public CreativeTabs(int index, String label) {
		// The index is ignored; Minecraft puts the tab at that place in its array.
		this.tabLabel = label;
	}

	public static int getNextID() {
		return nextID++;
	}

	public abstract Item func_78016_d();

	public String func_78024_c() {
		return "itemGroup." + tabLabel;
	}
}
