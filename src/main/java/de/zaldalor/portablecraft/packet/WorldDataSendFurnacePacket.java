/*
 * Delivers furnace data as one NBT compound and stores it in the WorldSavedInventorys singleton on
 * the receiving client. The compound goes through ByteBufUtils in both directions, so what toBytes
 * writes is what fromBytes reads. Handler queues execute on the client thread. There execute
 * creates the singleton first if getInstance returns null, so setDataFurnace runs in both
 * branches.
 */
package de.zaldalor.portablecraft.packet;

import de.zaldalor.portablecraft.WorldSavedInventorys;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class WorldDataSendFurnacePacket implements IMessage {

	NBTTagCompound nbt;

	/**
	 * The empty constructor lets the network layer create the message before fromBytes fills in
	 * the compound.
	 */
	public WorldDataSendFurnacePacket() {

	}

	public WorldDataSendFurnacePacket(NBTTagCompound nbt) {
		this.nbt = nbt;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.nbt = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeTag(buf, this.nbt);
	}

	public void execute(MessageContext ctx) {
		// Only a remote client needs the data; in singleplayer it is already shared
		if (ctx.side == Side.CLIENT && !Minecraft.func_71410_x().func_71356_B()) {
			// The singleton must exist before the setter runs; setInstance creates it the first
			// time data arrives.
			if (WorldSavedInventorys.getInstance() != null) {
				WorldSavedInventorys.setDataFurnace(nbt);
			} else {
				WorldSavedInventorys.setInstance();
				WorldSavedInventorys.setDataFurnace(nbt);
			}
		}
	}

	public static class Handler implements IMessageHandler<WorldDataSendFurnacePacket, IMessage> {

		@Override
		public IMessage onMessage(WorldDataSendFurnacePacket message, MessageContext ctx) {
			// The handler runs on the network thread; the client's copy is replaced on the client's thread.
			Minecraft.func_71410_x().func_152344_a(() -> message.execute(ctx));
			// Returning null means no reply message is sent back.
			return null;
		}

	}
}
