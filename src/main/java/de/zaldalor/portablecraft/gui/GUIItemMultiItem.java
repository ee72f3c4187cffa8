/*
 * Shows the holder's container over a shortened chest background: one slot row on top, then the
 * player's inventory.
 */
package de.zaldalor.portablecraft.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * The holder's screen: its pattern slots in one row of the chest texture.
 */
public class GUIItemMultiItem extends GuiContainer
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/generic_54.png");

	public GUIItemMultiItem(EntityPlayer player, ItemStack holder)
	{
		super(new ContainerItemMultiItem(player, holder));
		field_147000_g = 132;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		// Only the top 35 rows of the texture, its title and first slot row, are drawn for the
		// holder's single row.
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, 35);
		// The player inventory part starts at row 126 of the texture and is 96 rows tall.
		func_73729_b(field_147003_i, field_147009_r + 35, 0, 126, field_146999_f, 96);
	}
}
