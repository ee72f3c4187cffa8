// Stand-in for Minecraft 1.10.2: the byte, short, int and string tags in one class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

class NBTPrimitive extends NBTBase {
	private final byte id;
	Object value;

	NBTPrimitive(byte id, Object value) {
		this.id = id;
		this.value = value;
	}

	@Override
	public byte func_74732_a() {
		return id;
	}

	@Override
	void write(DataOutput out) throws IOException {
		// Unlike Minecraft, other tag types, such as long, double or arrays, throw here.
		switch (id) {
			case 1: out.writeByte((Byte) value); break;
			case 2: out.writeShort((Short) value); break;
			case 3: out.writeInt((Integer) value); break;
			case 8: out.writeUTF((String) value); break;
			default: throw new IOException("unknown tag type " + id);
		}
	}

	@Override
	void read(DataInput in) throws IOException {
		switch (id) {
			case 1: value = in.readByte(); break;
			case 2: value = in.readShort(); break;
			case 3: value = in.readInt(); break;
			case 8: value = in.readUTF(); break;
			default: throw new IOException("unknown tag type " + id);
		}
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTPrimitive(id, value);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTPrimitive && ((NBTPrimitive) o).id == id && value.equals(((NBTPrimitive) o).value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
