/*
 * Carries a pattern index and a hand selector from the client to the server and applies the index
 * to a held item. Both ints are written and read in the same order, so toBytes and fromBytes must
 * change together. Handler queues execute on the server thread. There execute picks a held stack
 * by the hand value and passes it to MultiItem.setSelectedPattern, but only if its item is an
 * ItemMultiItem.
 */
package de.zaldalor.portablecraft.packet;

import de.zaldalor.portablecraft.help.MultiItem;
import de.zaldalor.portablecraft.item.ItemMultiItem;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ItemPatternPacket implements IMessage {

	int newPattern;
	int hand;

	/**
	 * The empty constructor lets the network layer create the message before fromBytes fills in
	 * the fields.
	 */
	public ItemPatternPacket() {

	}

	public ItemPatternPacket(int selection, int hand) {
		this.newPattern = selection;
		this.hand = hand;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.newPattern = buf.readInt();
		this.hand = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.newPattern);
		buf.writeInt(this.hand);
	}

	public void execute(MessageContext ctx) {
		ItemStack stack = null;
		// Hand 0 selects one held stack; every other value selects the other one.
		if (hand == 0)
			stack = ctx.getServerHandler().field_147369_b.func_184614_ca();
		else
			stack = ctx.getServerHandler().field_147369_b.func_184592_cb();

		if (stack == null || !(stack.func_77973_b() instanceof ItemMultiItem))
			return;

		MultiItem.setSelectedPattern(stack, newPattern);
	}

	public static class Handler implements IMessageHandler<ItemPatternPacket, IMessage> {

		@Override
		public IMessage onMessage(ItemPatternPacket message, MessageContext ctx) {
			// The handler runs on the network thread; the held item is changed on the server's thread.
			ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> message.execute(ctx));
			// Returning null means no reply message is sent back.
			return null;
		}

	}
}
