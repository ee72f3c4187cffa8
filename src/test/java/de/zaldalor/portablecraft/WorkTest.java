/*
 * Drives the patterns' stored inventories by ticking the shared server. fill opens a ticked
 * pattern's container, puts stacks in from slot 0 and closes the screen. ticksUntil then watches
 * the inventory behind slot 0 tick by tick. WorldSavedInventorys finds each stored inventory by
 * the pattern's number, so the tests can read it after the screen is gone, after a server restart,
 * and on a client that rebuilds it from server data.
 */
package de.zaldalor.portablecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import de.zaldalor.portablecraft.gui.ContainerBrewingStand;
import de.zaldalor.portablecraft.gui.ContainerFurnace;
import de.zaldalor.portablecraft.gui.inventory.InventoryItemPatternFurnace;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.launcher.Launcher;

/** The furnace and brewing stand patterns, which work on each server tick, and their client sync. */
public class WorkTest extends ModTest {
	/** A ticked pattern's container, filled with these stacks from slot 0 on, then closed. */
	private static Container fill(Item pattern, String upgrade, Object... stacks) {
		EntityPlayerMP player = player(pattern);
		// The first tick gives the pattern its tag compound and inventory number, so an upgrade
		// tag can only be set after it.
		tick(1);
		if (upgrade != null)
			player.func_184614_ca().func_77978_p().func_74768_a(upgrade, 4);
		rightClick(player, EnumHand.MAIN_HAND);
		Container container = player.field_71070_bA;
		for (int i = 0; i < stacks.length; i++)
			container.func_75141_a(i, stack(stacks[i]));
		// Closing the screen leaves the inventory running on its own, and the returned container
		// still refers to it.
		player.func_71053_j();
		return container;
	}

	private static IInventory furnace(Object... stacks) {
		Container container = fill(ItemInit.ItemPatternFurnace, null, stacks);
		return container.func_75139_a(0).field_75224_c;
	}

	private static int ticksUntil(IInventory inventory, int slot, String potion) {
		int ticks = 0;
		// The loop waits until the slot holds a stack and, if potion is given, until that stack's
		// Potion tag names it. The 1000-tick cap ends the wait instead of hanging when nothing
		// arrives.
		for (; ticks < 1000 && (inventory.func_70301_a(slot) == null || potion != null && !potion.equals(inventory.func_70301_a(slot).func_77978_p().func_74779_i("Potion"))); ticks++)
			tick(1);
		return ticks;
	}

	@Test
	public void furnaceSmeltsOnEveryTickWithTheScreenClosedAndFourTimesAsFastUpgraded() {
		Container container = fill(ItemInit.ItemPatternFurnace, null, new ItemStack(Blocks.field_150366_p, 2), Items.field_151044_h);
		IInventory furnace = container.func_75139_a(0).field_75224_c;
		assertSame(ContainerFurnace.class, container.getClass());
		// One item reaches output slot 2 after 200 ticks at normal speed.
		assertEquals(200, ticksUntil(furnace, 2, null));
		assertSame(Items.field_151042_j, furnace.func_70301_a(2).func_77973_b());
		furnace = fill(ItemInit.ItemPatternFurnace, "TAG_FURNACE_INCREASE_SPEED", Blocks.field_150366_p, Items.field_151044_h).func_75139_a(0).field_75224_c;
		// Speed tag 4 gives 50 ticks: 200 / 4 = 50.
		assertEquals(50, ticksUntil(furnace, 2, null));
	}

	@Test
	public void holdHeatSpendsFuelOnlyWhileCooking() {
		EntityPlayerMP player = player(ItemInit.ItemPatternFurnace);
		tick(1);
		player.func_184614_ca().func_77978_p().func_74757_a("TAG_FURNACE_HOLDHEAT", true);
		// The stored furnace is found by the number in the pattern's tag and filled directly,
		// without a screen.
		IInventory furnace = WorldSavedInventorys.getInstance().getInventoryFurnace(player.func_184614_ca().func_77978_p().func_74762_e("TAG_FURNACE_INVENTORY"));
		furnace.func_70299_a(0, new ItemStack(Blocks.field_150366_p));
		furnace.func_70299_a(1, new ItemStack(Items.field_151044_h));
		// Two ticks light the fuel while there is something to cook, and then the input is
		// removed.
		tick(2);
		furnace.func_70299_a(0, null);
		tick(2);
		// Field 0 is the burn time. It must not change over ten ticks with nothing to cook.
		int burnTime = furnace.func_174887_a_(0);
		tick(10);
		assertEquals(burnTime, furnace.func_174887_a_(0));
	}

	@Test
	public void furnaceContentsAndProgressSurviveARestart() throws Exception {
		File world = Files.createTempDirectory("world").toFile();
		// A new world folder means the furnace made next is the one read back as number 0 after
		// the restart.
		Launcher.stopServer(server);
		server = Launcher.startServer(world);
		IInventory furnace = furnace(new ItemStack(Blocks.field_150366_p, 3), Items.field_151044_h);
		tick(30);
		Launcher.stopServer(server);
		server = Launcher.startServer(world);
		IInventory loaded = WorldSavedInventorys.getInstance().getInventoryFurnace(0);
		assertNotSame(furnace, loaded);
		assertEquals(3, loaded.func_70301_a(0).field_77994_a);
		// The first tick lights the fuel at 1600 and moves cooking to 1. Each of the other 29
		// ticks adds one to cooking and takes one from the fuel, giving 30 and 1600 - 29.
		assertEquals(30, loaded.func_174887_a_(2));
		assertEquals(1600 - 29, loaded.func_174887_a_(0));
	}

	@Test
	public void brewingStandBrewsAwkwardPotionsWithTheScreenClosed() {
		ItemStack water = new ItemStack(Items.field_151068_bn);
		water.func_77982_d(new NBTTagCompound());
		water.func_77978_p().func_74778_a("Potion", "minecraft:water");
		// The bottles go in slots 0 to 2, the ingredient in 3 and the fuel in 4.
		Object[] stacks = { water.func_77946_l(), water.func_77946_l(), water, Items.field_151075_bm, Items.field_151065_br };
		Container container = fill(ItemInit.ItemPatternBrewingStand, null, stacks);
		IInventory stand = container.func_75139_a(0).field_75224_c;
		assertSame(ContainerBrewingStand.class, container.getClass());
		// The brew finishes after 401 ticks here and 101 with speed tag 4, so the upgrade takes
		// the 400-tick brew down to 100.
		assertEquals(401, ticksUntil(stand, 0, "minecraft:awkward"));
		assertEquals("minecraft:awkward", stand.func_70301_a(2).func_77978_p().func_74779_i("Potion"));
		// The ingredient was used up, and the single fuel item became fuel charge.
		assertNull(stand.func_70301_a(3));
		assertNull(stand.func_70301_a(4));
		// Field 1 is the fuel left: 20 from one fuel item, minus the one brew.
		assertEquals(19, stand.func_174887_a_(1));
		stand = fill(ItemInit.ItemPatternBrewingStand, "TAG_BREWINGSTAND_INCREASESPEED", stacks).func_75139_a(0).field_75224_c;
		assertEquals(101, ticksUntil(stand, 0, "minecraft:awkward"));
	}

	@Test
	public void remoteClientBuildsItsCopyFromTheServersDataAndDropsItOnDisconnect() {
		IInventory furnace = furnace(Blocks.field_150366_p, Items.field_151044_h);
		int number = ((InventoryItemPatternFurnace) furnace).getInventoryNr();
		Minecraft minecraft = Minecraft.func_71410_x();
		// With the integrated flag false, the client acts as a remote one and must build its own
		// copy from what the server sends.
		minecraft.field_71455_al = false;
		try {
			server.func_71217_p();
			// Resetting the instance after the server call forces the client tick to build a new
			// one from the data queued for it.
			WorldSavedInventorys.resetInstance();
			minecraft.func_71407_l();
			IInventory copy = WorldSavedInventorys.getInstance().getInventoryFurnace(number);
			assertNotSame(furnace, copy);
			// The one server tick here is the first with fuel and ore, so burn time is the full
			// 1600 and progress is 1.
			assertEquals(1600, copy.func_174887_a_(0));
			assertEquals(1, copy.func_174887_a_(2));
			MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
			assertNull(WorldSavedInventorys.getInstance());
		} finally {
			// The finally block restores the flag and the server's instance even when an assert
			// fails, so later tests share a working server.
			minecraft.field_71455_al = true;
			WorldSavedInventorys.setInstance(server.func_130014_f_());
		}
		// With the flag back on, a disconnect leaves the server's instance in place.
		MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
		assertNotNull(WorldSavedInventorys.getInstance());
	}
}
