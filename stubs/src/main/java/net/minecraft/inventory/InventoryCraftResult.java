// Stand-in for Minecraft 1.10.2 (net.minecraft.inventory.InventoryCraftResult): the one result slot of a crafting grid.
package net.minecraft.inventory;

public class InventoryCraftResult extends InventoryBasic {
	/**
	 * Taking from this splits by count; Minecraft always removes the whole result.
	 */
	public InventoryCraftResult() {
		super("Result", false, 1);
	}
}
