// Stand-in for Minecraft 1.10.2 (net.minecraft.inventory.IInventoryChangedListener).
package net.minecraft.inventory;

public interface IInventoryChangedListener {
	void func_76316_a(IInventory inventory);
}
