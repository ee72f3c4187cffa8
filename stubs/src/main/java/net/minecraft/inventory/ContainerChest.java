// Stand-in for Minecraft 1.10.2 (net.minecraft.inventory.ContainerChest): rows of nine over a chest inventory, above
// the player's slots.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ContainerChest extends Container {
	private final IInventory lowerChestInventory;
	private final int size;

	public ContainerChest(IInventory playerInventory, IInventory chestInventory, EntityPlayer player) {
		this.lowerChestInventory = chestInventory;
		this.size = chestInventory.func_70302_i_();
		chestInventory.func_174889_b(player);
		for (int i = 0; i < size; ++i)
			func_75146_a(new Slot(chestInventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		bindPlayerInventory(playerInventory, 31 + size / 9 * 18);
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return lowerChestInventory.func_70300_a(player);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = field_75151_b.get(index);
		ItemStack stack = slot.func_75211_c();
		if (stack == null)
			return null;
		ItemStack copy = stack.func_77946_l();
		if (index < size ? !func_75135_a(stack, size, field_75151_b.size(), true) : !func_75135_a(stack, 0, size, false))
			return null;
		if (stack.field_77994_a == 0)
			slot.func_75215_d(null);
		else
			slot.func_75218_e();
		return copy;
	}

	@Override
	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);
		lowerChestInventory.func_174886_c(player);
	}

	public IInventory func_85151_d() {
		return lowerChestInventory;
	}
}
