/*
 * Checks the mod's recipes through a workbench grid built by ModTest.craft. It covers which
 * patterns and holders a grid yields, how upgrade recipes write tags onto a pattern, and what
 * taking a result spends. A grid is up to nine cells in row order, with null for an empty cell. A
 * null result means no recipe matched. The upgrade checks read integer and boolean tags from the
 * result, and ticked supplies a furnace pattern that already carries its inventory number.
 */
package de.zaldalor.portablecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class CraftingTest extends ModTest {
	/**
	 * GLASS is the meta-5 variant of the block that the test name calls lime glass. The meta-14
	 * variant, held in red below, must not give a holder.
	 */
	private static final Object GLASS = new ItemStack(Blocks.field_150399_cn, 1, 5), IRON = Items.field_151042_j, BOOKSHELF = Blocks.field_150342_X;

	@Test
	public void craftsEmptyPatternPatternsByBothRoutesAndHolderOfLimeGlassOnly() {
		// The stick-and-leather ring gives an empty pattern when the centre is empty and a furnace
		// pattern when the centre is a furnace.
		assertSame(ItemInit.ItemPatternEmpty, craft(ring(null)).func_77973_b());
		assertSame(ItemInit.ItemPatternFurnace, craft(ring(Blocks.field_150460_al)).func_77973_b());
		// This is the other route: the empty pattern in cell 1 and another item in cell 3, with
		// cells 0 and 2 empty.
		assertSame(ItemInit.ItemPatternBrewingStand, craft(null, ItemInit.ItemPatternEmpty, null, Items.field_151067_bt).func_77973_b());
		// Only eight cells are given, so the bottom-right cell stays empty. Glass fills the top
		// row, and iron sits left, right and below the empty pattern.
		assertSame(ItemInit.ItemMultiItem, craft(GLASS, GLASS, GLASS, IRON, ItemInit.ItemPatternEmpty, IRON, null, IRON).func_77973_b());
		Object red = new ItemStack(Blocks.field_150399_cn, 1, 14);
		assertNull(craft(red, red, red, IRON, ItemInit.ItemPatternEmpty, IRON, null, IRON));
	}

	@Test
	public void upgradesKeepTheFurnaceInventoryNumber() {
		// A first furnace pattern is ticked before this one so the number read below must be above
		// 0. That keeps a preserved number from looking like a tag that merely reads as 0.
		ticked(ItemInit.ItemPatternFurnace);
		ItemStack furnace = ticked(ItemInit.ItemPatternFurnace);
		int number = furnace.func_77978_p().func_74762_e("TAG_FURNACE_INVENTORY");
		assertTrue(number > 0);
		Object f = Blocks.field_150460_al, b = Items.field_151118_aC;
		// Iron in the corners and furnaces on the edges around the pattern set the speed tag to 4.
		ItemStack speed = craft(IRON, f, IRON, f, furnace.func_77946_l(), f, IRON, f, IRON);
		assertEquals(4, speed.func_77978_p().func_74762_e("TAG_FURNACE_INCREASE_SPEED"));
		// This two-cell shapeless recipe sets the same speed tag to 36 instead.
		ItemStack star = craft(Items.field_151156_bN, furnace.func_77946_l());
		assertEquals(36, star.func_77978_p().func_74762_e("TAG_FURNACE_INCREASE_SPEED"));
		// Eight of item b around the pattern set the boolean hold-heat tag.
		ItemStack heat = craft(b, b, b, b, furnace, b, b, b, b);
		assertEquals(true, heat.func_77978_p().func_74767_n("TAG_FURNACE_HOLDHEAT"));
		// No upgrade may replace the inventory number, because WorkTest finds a pattern's stored
		// furnace by that number.
		for (ItemStack upgraded : new ItemStack[] { speed, star, heat })
			assertEquals(number, upgraded.func_77978_p().func_74762_e("TAG_FURNACE_INVENTORY"));
	}

	@Test
	public void upgradesTagAPatternThatNeverTicked() {
		Object f = Blocks.field_150460_al, b = Items.field_151118_aC, p = Items.field_151065_br, star = Items.field_151156_bN;
		Object furnace = ItemInit.ItemPatternFurnace, brewing = ItemInit.ItemPatternBrewingStand;
		// These patterns were never ticked and so have no tag compound, yet every upgrade result
		// must still carry its tag.
		assertEquals(4, craft(IRON, f, IRON, f, furnace, f, IRON, f, IRON).func_77978_p().func_74762_e("TAG_FURNACE_INCREASE_SPEED"));
		assertEquals(36, craft(star, furnace).func_77978_p().func_74762_e("TAG_FURNACE_INCREASE_SPEED"));
		assertTrue(craft(b, b, b, b, furnace, b, b, b, b).func_77978_p().func_74767_n("TAG_FURNACE_HOLDHEAT"));
		// The brewing stand's speed grid puts item p where the furnace grid has furnaces. It gives
		// the same 4 and 36 as the furnace recipes.
		assertEquals(4, craft(IRON, p, IRON, p, brewing, p, IRON, p, IRON).func_77978_p().func_74762_e("TAG_BREWINGSTAND_INCREASESPEED"));
		assertEquals(36, craft(star, brewing).func_77978_p().func_74762_e("TAG_BREWINGSTAND_INCREASESPEED"));
	}

	@Test
	public void bookshelvesAddEnchantingPowerUpToFifteen() {
		Object b = BOOKSHELF;
		// With the pattern in cell 0, each of the eight bookshelves adds one power, giving 8.
		ItemStack table = craft(ItemInit.ItemPatternEnchantmentTable, b, b, b, b, b, b, b, b);
		assertEquals(8, table.func_77978_p().func_74762_e("TAG_ENCHANTMENT_POWER"));
		// Seven more bookshelves on the 8-power result give 8 + 7 = 15, the cap.
		ItemStack full = craft(table, b, b, b, b, b, b, b);
		assertEquals(15, full.func_77978_p().func_74762_e("TAG_ENCHANTMENT_POWER"));
		// A full pattern plus one bookshelf has no recipe, so power never passes 15.
		assertNull(craft(full, b));
	}

	@Test
	public void takingTheResultSpendsOneOfEachInputAndACraftedHolderStartsEmpty() {
		EntityPlayerMP player = player(ItemInit.ItemPatternCrafting);
		// Opening the crafting pattern sets the player's open container to a ContainerWorkbench,
		// which the cast relies on.
		rightClick(player, EnumHand.MAIN_HAND);
		ContainerWorkbench bench = (ContainerWorkbench) player.field_71070_bA;
		Object[] grid = { GLASS, GLASS, GLASS, IRON, ItemInit.ItemPatternEmpty, IRON, null, IRON };
		// Cell i goes to slot i + 1 because slot 0 is the result slot. Each input holds two items,
		// so one of each should remain after the take.
		for (int i = 0; i < grid.length; i++)
			if (grid[i] != null) {
				ItemStack two = stack(grid[i]).func_77946_l();
				two.field_77994_a = 2;
				bench.func_75141_a(i + 1, two);
			}
		ItemStack holder = bench.func_75139_a(0).func_75211_c();
		// Passing the result stack to the result slot's take handler is what spends the inputs.
		bench.func_75139_a(0).func_82870_a(player, holder);
		// The crafted holder's tag compound must have no keys.
		assertEquals(0, holder.func_77978_p().func_150296_c().size());
		// The top-left glass started at 2, so a count of 1 means exactly one was spent.
		assertEquals(1, bench.field_75162_e.func_70301_a(0).field_77994_a);
	}
}
