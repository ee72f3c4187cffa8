/*
 * Tests what patterns open on right-click without any block in the world: the crafting, anvil and
 * ender chest patterns, the enchanting pattern's offered levels, and a chest pattern's contents.
 * open checks that the container a right-click opens is still the open one a tick later. Patterns
 * are tried from the main hand, from the off hand, and from inside a holder with a selected slot.
 */
package de.zaldalor.portablecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import de.zaldalor.portablecraft.gui.ContainerEnchantment;
import de.zaldalor.portablecraft.gui.inventory.InventoryItemsItemMultiItem;
import de.zaldalor.portablecraft.help.MultiItem;
import de.zaldalor.portablecraft.item.pattern.ItemPatternEnchantmentTable;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.ContainerRepair;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.EnumHand;

public class PatternTest extends ModTest {
	/** Right-clicks with the hand and checks the opened container is still open a tick later. */
	private static Container open(EntityPlayerMP player, EnumHand hand) {
		rightClick(player, hand);
		Container container = player.field_71070_bA;
		tick(1);
		// Finding the same object after a tick shows the server neither closed nor replaced the
		// container.
		assertSame(container, player.field_71070_bA);
		return container;
	}

	@Test
	public void craftingAnvilAndEnderChestOpenWithNoBlockAndCountTheirStatistic() {
		EntityPlayerMP player = player(ItemInit.ItemPatternCrafting, ItemInit.ItemPatternEnderchest);
		ContainerWorkbench bench = (ContainerWorkbench) open(player, EnumHand.MAIN_HAND);
		// Four of one block in the grid's top-left two-by-two, after result slot 0, must give a
		// crafting table.
		for (int slot : new int[] { 1, 2, 4, 5 })
			bench.func_75141_a(slot, new ItemStack(Blocks.field_150344_f));
		assertSame(Item.func_150898_a(Blocks.field_150462_ai), bench.field_75160_f.func_70301_a(0).func_77973_b());
		// The statistic counts one opening, by the crafting pattern.
		assertEquals(1, player.func_147099_x().func_77444_a(StatList.field_188062_ab));

		// Putting the anvil pattern in the off hand covers opening by that hand.
		player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(ItemInit.ItemPatternAnvil));
		assertTrue(open(player, EnumHand.OFF_HAND) instanceof ContainerRepair);

		// Selecting hotbar slot 1 puts the ender chest pattern in the main hand. The chest it
		// opens must show the player's own ender chest inventory.
		player.field_71071_by.field_70461_c = 1;
		assertSame(player.func_71005_bN(), ((ContainerChest) open(player, EnumHand.MAIN_HAND)).func_85151_d());
		assertEquals(1, player.func_147099_x().func_77444_a(StatList.field_188090_X));
	}

	/** The top level an enchanting pattern offers for an iron sword; power -1 means no tag. */
	private static int topLevel(int power) {
		ItemStack pattern = new ItemStack(ItemInit.ItemPatternEnchantmentTable);
		// A power of -1 leaves the stack without a tag compound, so the missing-tag case is
		// covered.
		if (power >= 0) {
			pattern.func_77982_d(new NBTTagCompound());
			((ItemPatternEnchantmentTable) ItemInit.ItemPatternEnchantmentTable).setLevel(pattern, power);
		}
		ContainerEnchantment table = (ContainerEnchantment) open(player(pattern), EnumHand.MAIN_HAND);
		table.field_75168_e.func_70299_a(0, new ItemStack(Items.field_151040_l));
		// Element 2 of the table's level array is the top offer.
		return table.field_75167_g[2];
	}

	@Test
	public void enchantingOffersLevelsFromTheStoredPower() {
		// The top offer is at least 30 with 15 bookshelves and at most 8 with none. Power 15 gives
		// max(roll, 15 * 2) = 30 or more, and power 0 gives a roll of 1 to 8, so the stored power
		// must be used as the bookshelf count.
		assertTrue(topLevel(15) >= 30);
		assertTrue(topLevel(0) <= 8);
		assertTrue(topLevel(-1) <= 8);
	}

	@Test
	public void chestContentsSurviveReopeningAlsoFromAHolder() {
		EntityPlayerMP player = player(ItemInit.ItemPatternChest);
		// Five items go in slot 0, and closing the screen must keep them.
		open(player, EnumHand.MAIN_HAND).func_75141_a(0, new ItemStack(Items.field_151045_i, 5));
		player.func_71053_j();
		assertEquals(5, open(player, EnumHand.MAIN_HAND).func_75139_a(0).func_75211_c().field_77994_a);

		ItemStack holder = new ItemStack(ItemInit.ItemMultiItem);
		// The chest pattern, already holding those five items, goes into holder slot 2, which is
		// then selected.
		new InventoryItemsItemMultiItem(holder).func_70299_a(2, player.func_184614_ca());
		MultiItem.setSelectedPattern(holder, 2);
		player.func_184611_a(EnumHand.MAIN_HAND, holder);
		Container chest = open(player, EnumHand.MAIN_HAND);
		assertEquals(5, chest.func_75139_a(0).func_75211_c().field_77994_a);
		// An item written through the holder in slot 1 must also be kept once the screen is
		// closed.
		chest.func_75141_a(1, new ItemStack(Items.field_151044_h));
		player.func_71053_j();
		assertSame(Items.field_151044_h, open(player, EnumHand.MAIN_HAND).func_75139_a(1).func_75211_c().func_77973_b());
	}
}
