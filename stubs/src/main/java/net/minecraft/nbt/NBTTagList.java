// Stand-in for Minecraft 1.10.2 (net.minecraft.nbt.NBTTagList): a list of tags of one type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> list = new ArrayList<>();
	private byte type = 0;

	@Override
	public byte func_74732_a() {
		return 9;
	}

	@Override
	void write(DataOutput out) throws IOException {
		out.writeByte(type);
		out.writeInt(list.size());
		for (NBTBase tag : list)
			tag.write(out);
	}

	@Override
	void read(DataInput in) throws IOException {
		type = in.readByte();
		list.clear();
		// No depth limit here; vanilla throws past 512 levels.
		for (int i = in.readInt(); i > 0; i--) {
			NBTBase tag = NBTBase.create(type);
			tag.read(in);
			list.add(tag);
		}
	}

	@Override
	public NBTTagList func_74737_b() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : list)
			copy.func_74742_a(tag.func_74737_b());
		return copy;
	}

	public void func_74742_a(NBTBase tag) {
		if (type == 0)
			type = tag.func_74732_a();
		else if (type != tag.func_74732_a())
			return;
		list.add(tag);
	}

	public NBTTagCompound func_150305_b(int index) {
		return index >= 0 && index < list.size() && type == 10 ? (NBTTagCompound) list.get(index) : new NBTTagCompound();
	}

	public int func_74745_c() {
		return list.size();
	}

	public int func_150303_d() {
		return type;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagList && list.equals(((NBTTagList) o).list);
	}

	@Override
	public int hashCode() {
		return list.hashCode();
	}

	@Override
	public String toString() {
		return list.toString();
	}
}
