// Stand-in for Minecraft 1.10.2 (net.minecraft.nbt.NBTTagCompound): named tags by key.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
	/**
	 * Unlike Minecraft's hash map, keys keep their insertion order here, also when written.
	 */
	private final Map<String, NBTBase> tags = new LinkedHashMap<>();

	@Override
	public byte func_74732_a() {
		return 10;
	}

	@Override
	void write(DataOutput out) throws IOException {
		for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
			out.writeByte(e.getValue().func_74732_a());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	@Override
	void read(DataInput in) throws IOException {
		tags.clear();
		for (byte id; (id = in.readByte()) != 0;) {
			String key = in.readUTF();
			NBTBase tag = NBTBase.create(id);
			tag.read(in);
			tags.put(key, tag);
		}
	}

	@Override
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tags.entrySet())
			copy.tags.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	public Set<String> func_150296_c() {
		return tags.keySet();
	}

	public void func_74782_a(String key, NBTBase value) {
		tags.put(key, value);
	}

	public void func_74774_a(String key, byte value) {
		tags.put(key, new NBTPrimitive((byte) 1, value));
	}

	public void func_74777_a(String key, short value) {
		tags.put(key, new NBTPrimitive((byte) 2, value));
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, new NBTPrimitive((byte) 3, value));
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, new NBTPrimitive((byte) 8, value));
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	/**
	 * Unlike Minecraft, type 99 is not taken as any numeric type here.
	 */
	public boolean func_150297_b(String key, int type) {
		NBTBase tag = tags.get(key);
		return tag != null && tag.func_74732_a() == type;
	}

	private Number number(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTPrimitive && ((NBTPrimitive) tag).value instanceof Number ? (Number) ((NBTPrimitive) tag).value : 0;
	}

	public byte func_74771_c(String key) {
		return number(key).byteValue();
	}

	public short func_74765_d(String key) {
		return number(key).shortValue();
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key) {
		return func_150297_b(key, 8) ? (String) ((NBTPrimitive) tags.get(key)).value : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		return func_150297_b(key, 10) ? (NBTTagCompound) tags.get(key) : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type) {
		if (func_150297_b(key, 9)) {
			NBTTagList list = (NBTTagList) tags.get(key);
			if (list.func_74745_c() == 0 || list.func_150303_d() == type)
				return list;
		}
		return new NBTTagList();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && tags.equals(((NBTTagCompound) o).tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		// Unlike Minecraft's {key:value} text, this prints Java's map form.
		return tags.toString();
	}
}
