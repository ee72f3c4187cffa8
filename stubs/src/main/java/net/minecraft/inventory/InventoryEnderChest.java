// Stand-in for Minecraft 1.10.2 (net.minecraft.inventory.InventoryEnderChest): a player's own 27 ender chest slots.
package net.minecraft.inventory;

public class InventoryEnderChest extends InventoryBasic {
	public InventoryEnderChest() {
		super("container.enderchest", false, 27);
	}
}
