// Stand-in for Minecraft 1.10.2 (net.minecraft.client.renderer.block.model.ModelResourceLocation): a model name with its variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	private final String variant;

	public ModelResourceLocation(String name) {
		super(name.contains("#") ? name.substring(0, name.indexOf('#')) : name);
		// Unlike Minecraft, the variant is not lowercased, and an empty one stays empty rather
		// than becoming normal.
		this.variant = name.contains("#") ? name.substring(name.indexOf('#') + 1) : "normal";
	}

	@Override
	public String toString() {
		return super.toString() + "#" + variant;
	}
}
