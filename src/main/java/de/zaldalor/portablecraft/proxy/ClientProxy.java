/*
 * Client side of the proxy: it registers a model location for each item and registers two key
 * bindings under the mod's category.
 */
package de.zaldalor.portablecraft.proxy;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class ClientProxy extends CommonProxy {

	/**
	 * The arguments are the description key, the default key code and the category key shown in
	 * the controls screen.
	 */
	public static final KeyBinding Holder_KeyBinding_Up = new KeyBinding("key.holder.up", 49,
			"category.portablecraft");
	public static final KeyBinding Holder_KeyBinding_Down = new KeyBinding("key.holder.down", 50,
			"category.portablecraft");

	@Override
	public void registerItemModel(Item item) {
		// Strip the "item." prefix from the unlocalized name
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation(
						"portablecraft:" + item.func_77658_a().substring(5)));

		super.registerItemModel(item);
	}

	@Override
	public void registerRenderers() {

		ClientRegistry.registerKeyBinding(Holder_KeyBinding_Up);
		ClientRegistry.registerKeyBinding(Holder_KeyBinding_Down);
	}
}
