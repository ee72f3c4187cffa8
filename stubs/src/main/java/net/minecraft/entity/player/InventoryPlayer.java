// Stand-in for Minecraft 1.10.2 (net.minecraft.entity.player.InventoryPlayer): slots 0-8 the hotbar, 9-35 the main
// inventory, 36-39 the armour and 40 the off hand.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class InventoryPlayer extends InventoryBasic {
	public final EntityPlayer field_70458_d;
	public int field_70461_c;

	public InventoryPlayer(EntityPlayer player) {
		super("container.inventory", false, 41);
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return func_70301_a(field_70461_c);
	}

	/**
	 * Unlike Minecraft, which tops up matching stacks first, one pass fills whichever slot comes
	 * first.
	 */
	public boolean func_70441_a(ItemStack stack) {
		for (int i = 0; i < 36 && stack.field_77994_a > 0; ++i) {
			ItemStack there = func_70301_a(i);
			if (there == null) {
				func_70299_a(i, stack.func_77979_a(stack.field_77994_a));
			} else if (there.func_77969_a(stack) && ItemStack.func_77970_a(there, stack)) {
				int move = Math.min(stack.field_77994_a, there.func_77976_d() - there.field_77994_a);
				there.field_77994_a += move;
				stack.field_77994_a -= move;
			}
		}
		return stack.field_77994_a == 0;
	}
}
