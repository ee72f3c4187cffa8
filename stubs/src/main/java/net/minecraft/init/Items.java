// Stand-in for Minecraft 1.10.2 (net.minecraft.init.Items): the vanilla items the project and its tests name.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151042_j = item("iron_ingot", new Item());
	public static final Item field_151045_i = item("diamond", new Item());
	public static final Item field_151055_y = item("stick", new Item());
	public static final Item field_151065_br = item("blaze_powder", new Item());
	public static final Item field_151067_bt = item("brewing_stand", new Item());
	public static final Item field_151072_bj = item("blaze_rod", new Item());
	public static final Item field_151116_aA = item("leather", new Item());
	public static final Item field_151118_aC = item("brick", new Item());
	public static final Item field_151133_ar = item("bucket", new Item().func_77625_d(16));
	public static final Item field_151131_as = item("water_bucket", new Item().func_77625_d(1).func_77642_a(field_151133_ar));
	public static final Item field_151156_bN = item("nether_star", new Item());
	public static final Item field_151044_h = item("coal", new Item());
	public static final Item field_151068_bn = item("potion", new Item().func_77625_d(1));
	public static final Item field_151075_bm = item("nether_wart", new Item());
	/**
	 * Unlike Minecraft, this sword gets no durability or attack damage.
	 */
	public static final Item field_151040_l = item("iron_sword", new Item() {
		@Override
		public int func_77619_b() {
			return 14;
		}
	}.func_77625_d(1));

	/**
	 * Unlike Minecraft (ingotIron), unlocalized names here are registry paths.
	 */
	private static Item item(String name, Item item) {
		Item.field_150901_e.register(item.setRegistryName("minecraft:" + name).func_77655_b(name));
		return item;
	}
}
