// Stand-in for Minecraft 1.10.2 (net.minecraft.item.ItemStack): an item, a count, a damage and a tag.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public final class ItemStack {
	public int field_77994_a;
	private final Item item;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int amount) {
		this(block, amount, 0);
	}

	public ItemStack(Block block, int amount, int meta) {
		this(Item.func_150898_a(block), amount, meta);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int amount) {
		this(item, amount, 0);
	}

	public ItemStack(Item item, int amount, int meta) {
		this.item = Objects.requireNonNull(item, "item");
		this.field_77994_a = amount;
		this.itemDamage = meta;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag) {
		Item item = Item.func_111206_d(tag.func_74779_i("id"));
		if (item == null)
			return null;
		ItemStack stack = new ItemStack(item, tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
		if (tag.func_150297_b("tag", 10))
			stack.stackTagCompound = tag.func_74775_l("tag").func_74737_b();
		return stack;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		tag.func_74778_a("id", item.getRegistryName().toString());
		tag.func_74774_a("Count", (byte) field_77994_a);
		tag.func_74777_a("Damage", (short) itemDamage);
		if (stackTagCompound != null)
			tag.func_74782_a("tag", stackTagCompound.func_74737_b());
		return tag;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return itemDamage;
	}

	public NBTTagCompound func_77978_p() {
		return stackTagCompound;
	}

	public void func_77982_d(NBTTagCompound tag) {
		stackTagCompound = tag;
	}

	public boolean func_77942_o() {
		return stackTagCompound != null;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
		if (stackTagCompound != null)
			copy.stackTagCompound = stackTagCompound.func_74737_b();
		return copy;
	}

	public static ItemStack func_77944_b(ItemStack stack) {
		return stack == null ? null : stack.func_77946_l();
	}

	public ItemStack func_77979_a(int amount) {
		amount = Math.min(amount, field_77994_a);
		ItemStack split = func_77946_l();
		split.field_77994_a = amount;
		field_77994_a -= amount;
		return split;
	}

	public int func_77976_d() {
		return item.func_77639_j();
	}

	public boolean func_77985_e() {
		return func_77976_d() > 1;
	}

	public boolean func_77969_a(ItemStack other) {
		return other != null && item == other.item && itemDamage == other.itemDamage;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a == null || b == null)
			return a == b;
		return Objects.equals(a.stackTagCompound, b.stackTagCompound);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a == null || b == null)
			return a == b;
		return a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && func_77970_a(a, b);
	}

	public String func_82833_r() {
		NBTTagCompound display = stackTagCompound == null ? null : stackTagCompound.func_74775_l("display");
		return display != null && display.func_150297_b("Name", 8) ? display.func_74779_i("Name") : item.func_77653_i(this);
	}

	/**
	 * Unlike Minecraft, the crafting statistic is not raised, so the amount goes unused.
	 */
	public void func_77980_a(World world, EntityPlayer player, int amount) {
		item.func_77622_d(this, world, player);
	}

	public void func_77945_a(World world, Entity entity, int slot, boolean isSelected) {
		item.func_77663_a(this, world, entity, slot, isSelected);
	}

	public boolean func_77956_u() {
		return item.func_77616_k(this) && !(func_77942_o() && stackTagCompound.func_74764_b("ench"));
	}

	@Override
	public String toString() {
		// Unlike Minecraft, which prints the unlocalized name, this prints the registry name.
		return field_77994_a + "x" + item.getRegistryName() + "@" + itemDamage;
	}
}
