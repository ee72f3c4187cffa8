// Stand-in for Minecraft 1.10.2 (net.minecraft.entity.player.EntityPlayer) with Forge's openGui: inventory, hands, the
// open container, and the item updates of a tick.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.EnumHand;
import net.minecraft.world.IInteractionObject;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public abstract class EntityPlayer extends Entity {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	private final InventoryEnderChest theInventoryEnderChest = new InventoryEnderChest();
	/** The open container; null while no screen is open. */
	public Container field_71070_bA;
	private final String name;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	public ItemStack func_184614_ca() {
		return field_71071_by.func_70448_g();
	}

	public ItemStack func_184592_cb() {
		return field_71071_by.func_70301_a(40);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return hand == EnumHand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		field_71071_by.func_70299_a(hand == EnumHand.MAIN_HAND ? field_71071_by.field_70461_c : 40, stack);
	}

	public InventoryEnderChest func_71005_bN() {
		return theInventoryEnderChest;
	}

	public void func_180468_a(IInteractionObject guiOwner) {
	}

	public void func_71007_a(IInventory chestInventory) {
	}

	public void func_71029_a(StatBase stat) {
		func_71064_a(stat, 1);
	}

	public void func_71064_a(StatBase stat, int amount) {
	}

	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z);
	}

	public void func_71053_j() {
		if (field_71070_bA != null)
			field_71070_bA.func_75134_a(this);
		// Unlike Minecraft, which falls back to the player's own inventory container, this leaves
		// none open.
		field_71070_bA = null;
	}

	/**
	 * Unlike Minecraft, this tick only updates each carried stack, passing whether its slot is
	 * selected.
	 */
	@Override
	public void func_70071_h_() {
		for (int i = 0; i < field_71071_by.func_70302_i_(); ++i) {
			ItemStack stack = field_71071_by.func_70301_a(i);
			if (stack != null)
				stack.func_77945_a(field_70170_p, this, i, i == field_71071_by.field_70461_c);
		}
	}
}
