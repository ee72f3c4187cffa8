// Stand-in for Minecraft 1.10.2 (net.minecraft.nbt.NBTBase): a named binary tag that writes and reads itself.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
	public abstract byte func_74732_a();

	abstract void write(DataOutput out) throws IOException;

	abstract void read(DataInput in) throws IOException;

	public abstract NBTBase func_74737_b();

	static NBTBase create(byte id) {
		switch (id) {
			case 9:
				return new NBTTagList();
			case 10:
				return new NBTTagCompound();
			default:
				// Vanilla also reads long, float, double and array tags.
				return new NBTPrimitive(id, null);
		}
	}
}
