/*
 * Tests the holder item: its screen, its tooltip, the translated names, and choosing among its
 * patterns by key binding and by network message. tooltip collects the lines an item adds for a
 * stack. upgraded builds a pattern with a single integer tag, so tooltip text can be checked
 * without crafting. press goes through KeyBinding and the Forge event bus on the client. It then
 * right-clicks on the server player, ticks once and draws whatever screen the client opened.
 */
package de.zaldalor.portablecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import de.zaldalor.portablecraft.gui.ContainerFurnace;
import de.zaldalor.portablecraft.gui.ContainerItemMultiItem;
import de.zaldalor.portablecraft.gui.GUIFurnace;
import de.zaldalor.portablecraft.gui.inventory.InventoryItemsItemMultiItem;
import de.zaldalor.portablecraft.help.MultiItem;
import de.zaldalor.portablecraft.packet.ItemPatternPacket;
import de.zaldalor.portablecraft.proxy.ClientProxy;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class HolderTest extends ModTest {
	private static List<String> tooltip(ItemStack stack) {
		List<String> lines = new ArrayList<>();
		// No player is passed, so the tooltips tested here may depend only on the stack's item and
		// tags.
		stack.func_77973_b().func_77624_a(stack, null, lines, false);
		return lines;
	}

	private static ItemStack upgraded(Item pattern, String tag, int value) {
		ItemStack stack = new ItemStack(pattern);
		// The tag compound has to exist before the integer can be set on it.
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74768_a(tag, value);
		return stack;
	}

	@Test
	public void holderScreenKeepsPatternsOnlyAndItsTooltipNamesThem() {
		EntityPlayerMP player = player(ItemInit.ItemMultiItem, ItemInit.ItemPatternFurnace, Items.field_151045_i);
		rightClick(player, EnumHand.MAIN_HAND);
		ContainerItemMultiItem holderScreen = (ContainerItemMultiItem) player.field_71070_bA;
		// The two indices reach the player's hotbar slots 1 and 2, which hold the furnace pattern
		// and the diamond. They are counted past 7 holder slots and 27 main inventory slots.
		holderScreen.func_82846_b(player, 7 + 27 + 1);
		holderScreen.func_82846_b(player, 7 + 27 + 2);
		// Holder slot 1 refuses a diamond, so only patterns can go in.
		assertFalse(holderScreen.func_75139_a(1).func_75214_a(new ItemStack(Items.field_151045_i)));
		ItemStack[] patterns = MultiItem.getPattern(player.func_184614_ca());
		// Only the furnace pattern was stored: slot 0 holds it and slot 1 stays null.
		assertEquals(Arrays.asList(ItemInit.ItemPatternFurnace, null), Arrays.asList(patterns[0].func_77973_b(), patterns[1]));
		// The tooltip puts a heading over the stored patterns' display names.
		assertEquals(Arrays.asList("Patterns:", "Portable Furnace"), tooltip(player.func_184614_ca()));
	}

	@Test
	public void tabNameAndTooltipsComeFromTheLangFile() {
		// The names are compared in translated English, so changing the lang file or its keys
		// breaks these asserts.
		assertEquals("Portable Craft", I18n.func_74838_a(Initial.tabPortableCraft.func_78024_c()));
		// A speed tag of 12 shows as level 2, and the furnace's 36 below shows as level 3.
		assertEquals(Arrays.asList("Upgrades:", "Speed level 2"), tooltip(upgraded(ItemInit.ItemPatternBrewingStand, "TAG_BREWINGSTAND_INCREASESPEED", 12)));
		assertEquals(Arrays.asList("Upgrades:", "Bookshelves: 7 (max.:15)"), tooltip(upgraded(ItemInit.ItemPatternEnchantmentTable, "TAG_ENCHANTMENT_POWER", 7)));
		ItemStack furnace = upgraded(ItemInit.ItemPatternFurnace, "TAG_FURNACE_INCREASE_SPEED", 36);
		furnace.func_77978_p().func_74757_a("TAG_FURNACE_HOLDHEAT", true);
		// The hold-heat line comes before the speed line.
		assertEquals(Arrays.asList("Upgrades:", "Holds its heat", "Speed level 3"), tooltip(furnace));
	}

	/** Presses the binding's key (or mouse button) on the client, then right-clicks, ticks
	 * and draws the screen the client opened. */
	private static Object press(KeyBinding key, EntityPlayerMP player) {
		// A negative key code stands for a mouse button, which is why the posted event type
		// depends on the sign.
		KeyBinding.func_74507_a(key.func_151463_i());
		MinecraftForge.EVENT_BUS.post(key.func_151463_i() < 0 ? new InputEvent.MouseInputEvent() : new InputEvent.KeyInputEvent());
		rightClick(player, EnumHand.MAIN_HAND);
		tick(1);
		// The screen open at this point is drawn once, so a screen that throws while drawing fails
		// the test.
		Minecraft.func_71410_x().field_71462_r.func_73863_a(0, 0, 0);
		return player.field_71070_bA;
	}

	@Test
	public void keysStepTheSelectionAndRightClickOpensTheSelectedPattern() throws InterruptedException {
		ItemStack holder = new ItemStack(ItemInit.ItemMultiItem);
		InventoryItemsItemMultiItem patterns = new InventoryItemsItemMultiItem(holder);
		// Patterns sit in holder slots 1, 3 and 5 with gaps, so stepping has to skip the empty
		// slots.
		patterns.func_70299_a(1, new ItemStack(ItemInit.ItemPatternChest));
		// The furnace pattern is ticked first so it already has its inventory number.
		patterns.func_70299_a(3, ticked(ItemInit.ItemPatternFurnace));
		patterns.func_70299_a(5, new ItemStack(ItemInit.ItemPatternCrafting));
		EntityPlayerMP player = player(holder);
		Minecraft minecraft = Minecraft.func_71410_x();
		// The key handlers act on a client player, which here holds its own copy of the holder.
		minecraft.field_71439_g = new EntityPlayerSP(minecraft.field_71441_e, player.func_70005_c_());
		minecraft.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, holder.func_77946_l());
		KeyBinding up = ClientProxy.Holder_KeyBinding_Up, down = ClientProxy.Holder_KeyBinding_Down;

		// The first up press selects slot 1, the chest pattern.
		assertTrue(press(up, player) instanceof ContainerChest);
		assertEquals(1, MultiItem.getSelectedPattern(holder));
		// Rebinding up to a negative code turns it into a mouse button, so the next presses go
		// through the mouse input event.
		up.func_151462_b(-100);
		// Up skips empty slot 2 and opens the furnace pattern in slot 3. Comparing classes exactly
		// rules out a subclass.
		assertSame(ContainerFurnace.class, press(up, player).getClass());
		assertTrue(minecraft.field_71462_r instanceof GUIFurnace);
		assertTrue(press(up, player) instanceof ContainerWorkbench);
		// After slot 5, the crafting pattern, one more up step opens the holder's own screen, and
		// down returns to slot 5.
		assertTrue(press(up, player) instanceof ContainerItemMultiItem);
		assertTrue(press(down, player) instanceof ContainerWorkbench);

		// Emptying the selected slot 5 through a new inventory view, then ticking once, resets the
		// selection to 99.
		new InventoryItemsItemMultiItem(holder).func_70299_a(5, null);
		tick(1);
		assertEquals(99, MultiItem.getSelectedPattern(holder));

		// A selection that arrives on the network thread is made on the server's next tick.
		Thread network = new Thread(() -> new ItemPatternPacket.Handler().onMessage(new ItemPatternPacket(1, 0), new MessageContext(player.field_71135_a, Side.SERVER)));
		// The message asks for slot 1. Joining the thread ensures the handler has returned before
		// the first check.
		network.start();
		network.join();
		assertEquals(99, MultiItem.getSelectedPattern(holder));
		tick(1);
		assertEquals(1, MultiItem.getSelectedPattern(holder));
	}
}
