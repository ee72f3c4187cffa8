package de.zaldalor.portablecraft.gui;

import de.zaldalor.portablecraft.gui.inventory.InventoryItemPatternFurnace;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * The furnace screen over a furnace pattern's saved inventory, with the burn and cook progress.
 */
public class GUIFurnace extends GuiContainer
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/furnace.png");
	private final InventoryItemPatternFurnace furnace;

	public GUIFurnace(InventoryPlayer playerInventory, InventoryItemPatternFurnace furnace)
	{
		super(new ContainerFurnace(playerInventory, furnace));
		this.furnace = furnace;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		if (InventoryItemPatternFurnace.isBurning(furnace))
		{
			// Field 0 is the burn time left of the fuel's full burn time in field 1.
			int flame = furnace.func_174887_a_(0) * 13 / Math.max(furnace.func_174887_a_(1), 1);
			func_73729_b(field_147003_i + 56, field_147009_r + 48 - flame, 176, 12 - flame, 14, flame + 1);
		}
		// Field 2 is the cook time of the total in field 3.
		int arrow = furnace.func_174887_a_(3) == 0 ? 0 : furnace.func_174887_a_(2) * 24 / furnace.func_174887_a_(3);
		func_73729_b(field_147003_i + 79, field_147009_r + 34, 176, 14, arrow + 1, 16);
	}
}
