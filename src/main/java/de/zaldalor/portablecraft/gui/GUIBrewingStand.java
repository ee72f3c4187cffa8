package de.zaldalor.portablecraft.gui;

import de.zaldalor.portablecraft.gui.inventory.InventoryItemPatternBrewingStand;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * The brewing screen over a brewing stand pattern's saved inventory, with brew progress and fuel.
 */
public class GUIBrewingStand extends GuiContainer
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/brewing_stand.png");
	private final InventoryItemPatternBrewingStand brewingStand;

	public GUIBrewingStand(InventoryPlayer playerInventory, InventoryItemPatternBrewingStand brewingStand)
	{
		super(new ContainerBrewingStand(playerInventory, brewingStand));
		this.brewingStand = brewingStand;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		// Field 1 is the fuel left of the 20 brews a blaze powder gives.
		int fuel = Math.min(brewingStand.func_174887_a_(1) * 18 / 20, 18);
		func_73729_b(field_147003_i + 60, field_147009_r + 44, 176, 29, fuel, 4);
		// Field 0 counts a brew down from 400.
		int brewTime = brewingStand.func_174887_a_(0);
		if (brewTime > 0)
		{
			// The bar grows from 0 to 28 pixels as field 0 falls. With 100 left it is 28 * 300 /
			// 400 = 21.
			func_73729_b(field_147003_i + 97, field_147009_r + 16, 176, 0, 9, 28 * (400 - brewTime) / 400);
		}
	}
}
