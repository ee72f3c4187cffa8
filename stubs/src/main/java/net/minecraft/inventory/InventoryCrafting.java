// Stand-in for Minecraft 1.10.2 (net.minecraft.inventory.InventoryCrafting): a crafting grid that tells its container of
// each change.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting extends InventoryBasic {
	private final Container eventHandler;
	private final int inventoryWidth;

	public InventoryCrafting(Container eventHandler, int width, int height) {
		super("container.crafting", false, width * height);
		this.eventHandler = eventHandler;
		this.inventoryWidth = width;
	}

	public ItemStack func_70463_b(int column, int row) {
		return column >= 0 && column < inventoryWidth && row >= 0 && row < func_174923_h() ? func_70301_a(column + row * inventoryWidth) : null;
	}

	public int func_174922_i() {
		return inventoryWidth;
	}

	public int func_174923_h() {
		return func_70302_i_() / inventoryWidth;
	}

	/**
	 * Unlike Minecraft, whose grid ignores a dirty mark, any mark here tells the container.
	 */
	@Override
	public void func_70296_d() {
		super.func_70296_d();
		eventHandler.func_75130_a(this);
	}
}
