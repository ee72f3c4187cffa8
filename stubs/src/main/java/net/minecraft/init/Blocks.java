// Stand-in for Minecraft 1.10.2 (net.minecraft.init.Blocks): the vanilla blocks the project and its tests name, each
// with its item.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks {
	public static final Block field_150342_X = block("bookshelf");
	public static final Block field_150360_v = block("sponge");
	public static final Block field_150381_bn = block("enchanting_table");
	public static final Block field_150399_cn = block("stained_glass");
	public static final Block field_150460_al = block("furnace");
	public static final Block field_150462_ai = block("crafting_table");
	public static final Block field_150467_bQ = block("anvil");
	public static final Block field_150477_bB = block("ender_chest");
	public static final Block field_150486_ae = block("chest");
	public static final Block field_150366_p = block("iron_ore");
	public static final Block field_150344_f = block("planks");

	private static Block block(String name) {
		Block block = new Block().setRegistryName("minecraft:" + name);
		// Unlike Minecraft (crafting table's is workbench), each unlocalized name here is the
		// registry path.
		Item.field_150901_e.register(new ItemBlock(block).setRegistryName("minecraft:" + name).func_77655_b(name));
		return block;
	}
}
