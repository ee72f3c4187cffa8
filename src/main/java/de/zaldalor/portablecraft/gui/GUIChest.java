package de.zaldalor.portablecraft.gui;

import de.zaldalor.portablecraft.gui.inventory.InventoryItemPatternChest;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * The chest screen over a chest pattern's inventory; holder is the Holder it was opened from, or
 * null.
 */
public class GUIChest extends GuiContainer
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/generic_54.png");

	public GUIChest(ItemStack pattern, EntityPlayer player, ItemStack holder)
	{
		// With holder passed, every change to the chest is also mirrored into the holder's
		// selected slot.
		super(new InventoryItemPatternChest(pattern).createContainer(player.field_71071_by, player, holder));
		// Three chest rows instead of six make the screen shorter than the default.
		field_147000_g = 168;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		// Three rows of the chest texture, then its player inventory part.
		field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, 71);
		// Drawn right under the third row, so the three unused rows of the texture are skipped.
		func_73729_b(field_147003_i, field_147009_r + 71, 0, 126, field_146999_f, 96);
	}
}
