// Stand-in for Minecraft 1.10.2 (net.minecraft.entity.player.EntityPlayerMP): the server's player, with its statistics
// and the container it has open; no client connection is kept, so nothing is sent.
package net.minecraft.entity.player;

import java.util.List;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatisticsManager;
import net.minecraft.world.IInteractionObject;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer implements IContainerListener {
	public NetHandlerPlayServer field_71135_a;
	private final StatisticsManager statsFile = new StatisticsManager();
	private int currentWindowId;

	public EntityPlayerMP(World world, String name) {
		super(world, name);
	}

	public WorldServer func_71121_q() {
		return (WorldServer) field_70170_p;
	}

	public StatisticsManager func_147099_x() {
		return statsFile;
	}

	@Override
	public void func_71064_a(StatBase stat, int amount) {
		statsFile.func_150871_b(this, stat, amount);
	}

	/** Stand-in helper for vanilla's and FML's window opening: closes the open one, opens this. */
	public void openContainer(Container container) {
		func_71053_j();
		currentWindowId = currentWindowId % 100 + 1;
		field_71070_bA = container;
		container.field_75152_c = currentWindowId;
		container.func_75132_a(this);
	}

	@Override
	public void func_180468_a(IInteractionObject guiOwner) {
		openContainer(guiOwner.func_174876_a(field_71071_by, this));
	}

	@Override
	public void func_71007_a(IInventory chestInventory) {
		// Unlike Minecraft, which uses an inventory's own container and refuses locked chests,
		// this always builds a chest container.
		openContainer(new ContainerChest(field_71071_by, chestInventory, this));
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_71070_bA != null) {
			field_71070_bA.func_75142_b();
			if (!field_71070_bA.func_75145_c(this))
				func_71053_j();
		}
	}

	@Override
	public void func_71110_a(Container container, List<ItemStack> stacks) {
	}

	@Override
	public void func_71111_a(Container container, int slot, ItemStack stack) {
	}

	@Override
	public void func_71112_a(Container container, int id, int value) {
	}

	@Override
	public void func_175173_a(Container container, IInventory inventory) {
	}
}
