// Stand-in for Forge (net.minecraftforge.fml.common.network.ByteBufUtils): a tag, or none, in a buffer.
package net.minecraftforge.fml.common.network;

import java.io.IOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
	public static void writeTag(ByteBuf to, NBTTagCompound tag) {
		// Adds a flag byte that Forge's format lacks, so only this stub's readTag reads it back.
		to.writeBoolean(tag != null);
		try {
			if (tag != null)
				CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(to));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static NBTTagCompound readTag(ByteBuf from) {
		try {
			return from.readBoolean() ? CompressedStreamTools.func_74794_a(new ByteBufInputStream(from)) : null;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
