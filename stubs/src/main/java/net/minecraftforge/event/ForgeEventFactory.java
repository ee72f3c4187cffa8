// Stand-in for Forge (net.minecraftforge.event.ForgeEventFactory): the two brewing hooks. The stand-in posts no
// brewing events, so none can cancel a brew.
package net.minecraftforge.event;

import net.minecraft.item.ItemStack;

public class ForgeEventFactory {
	public static boolean onPotionAttemptBrew(ItemStack[] stacks) {
		return false;
	}

	public static void onPotionBrewed(ItemStack[] brewingItemStacks) {
	}
}
