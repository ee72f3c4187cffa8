// Stand-in for Minecraft 1.10.2 (net.minecraft.inventory.Container): slots, listeners told of changed slots, and
// shift-click merging.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<ItemStack> field_75153_a = new ArrayList<>();
	public List<Slot> field_75151_b = new ArrayList<>();
	public int field_75152_c;
	protected List<IContainerListener> field_75149_d = new ArrayList<>();

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(null);
		return slot;
	}

	/** Stand-in helper: the player's 27 main slots from top, and the hotbar 58 below them. */
	protected void bindPlayerInventory(IInventory playerInventory, int top) {
		for (int i = 0; i < 27; ++i)
			func_75146_a(new Slot(playerInventory, i + 9, 8 + i % 9 * 18, top + i / 9 * 18));
		for (int i = 0; i < 9; ++i)
			func_75146_a(new Slot(playerInventory, i, 8 + i * 18, top + 58));
	}

	/**
	 * Unlike Minecraft, which throws IllegalArgumentException on a repeated listener, a duplicate
	 * is added and told twice.
	 */
	public void func_75132_a(IContainerListener listener) {
		field_75149_d.add(listener);
		listener.func_71110_a(this, func_75138_a());
		func_75142_b();
	}

	public List<ItemStack> func_75138_a() {
		List<ItemStack> stacks = new ArrayList<>();
		for (Slot slot : field_75151_b)
			stacks.add(slot.func_75211_c());
		return stacks;
	}

	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); ++i) {
			ItemStack stack = field_75151_b.get(i).func_75211_c();
			if (!ItemStack.func_77989_b(field_75153_a.get(i), stack)) {
				ItemStack copy = ItemStack.func_77944_b(stack);
				field_75153_a.set(i, copy);
				for (IContainerListener listener : field_75149_d)
					listener.func_71111_a(this, i, copy);
			}
		}
	}

	public Slot func_75139_a(int index) {
		return field_75151_b.get(index);
	}

	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return field_75151_b.get(index).func_75211_c();
	}

	/**
	 * Unlike Minecraft, closing does nothing here: a stack held on the cursor is not dropped.
	 */
	public void func_75134_a(EntityPlayer player) {
	}

	public void func_75130_a(IInventory inventory) {
		func_75142_b();
	}

	public void func_75141_a(int index, ItemStack stack) {
		func_75139_a(index).func_75215_d(stack);
	}

	public void func_75137_b(int id, int value) {
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	/** Moves the stack into the slots start to end-1: onto equal stacks first, then into empty ones. */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean merged = false;
		for (int pass = 0; pass < 2; ++pass) {
			for (int k = 0; k < end - start && stack.field_77994_a > 0; ++k) {
				Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
				ItemStack there = slot.func_75211_c();
				int limit = Math.min(slot.func_75219_a(), stack.func_77976_d());
				if (pass == 0 && there != null && stack.func_77985_e() && there.func_77969_a(stack) && ItemStack.func_77970_a(stack, there)) {
					int move = Math.min(stack.field_77994_a, limit - there.field_77994_a);
					if (move > 0) {
						there.field_77994_a += move;
						stack.field_77994_a -= move;
						slot.func_75218_e();
						merged = true;
					}
				} else if (pass == 1 && there == null && slot.func_75214_a(stack)) {
					// Unlike Minecraft, which stops after one empty slot, this keeps filling later
					// empty slots.
					slot.func_75215_d(stack.func_77979_a(limit));
					merged = true;
				}
			}
		}
		return merged;
	}
}
