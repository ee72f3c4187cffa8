// Stand-in for Forge (net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper): each message is
// written to a buffer behind its discriminator, read back into a new message and handed to the
// handler registered for the receiving side. What goes to the client waits for the client's tick.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.Map;
import java.util.TreeMap;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	public final String name;
	public final Map<Integer, Class<? extends IMessage>> messages = new TreeMap<>();
	public final Map<Integer, Side> sides = new TreeMap<>();
	private final Map<Integer, IMessageHandler<IMessage, ?>> handlers = new TreeMap<>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		// Forge lets a taken discriminator register again for the other side.
		if (messages.containsKey(discriminator))
			throw new IllegalArgumentException("discriminator " + discriminator + " is taken");
		try {
			handlers.put(discriminator, (IMessageHandler<IMessage, ?>) handler.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
		messages.put(discriminator, message);
		sides.put(discriminator, side);
	}

	private ByteBuf encode(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		for (Map.Entry<Integer, Class<? extends IMessage>> e : messages.entrySet())
			if (e.getValue() == message.getClass())
				buf.writeByte(e.getKey());
		if (buf.writerIndex() == 0)
			throw new IllegalArgumentException("unregistered message " + message.getClass());
		message.toBytes(buf);
		return buf;
	}

	private void receive(ByteBuf buf, Side side, EntityPlayerMP player) {
		int discriminator = buf.readByte();
		if (sides.get(discriminator) != side)
			throw new IllegalStateException("message " + discriminator + " is not handled on " + side);
		try {
			IMessage message = messages.get(discriminator).getDeclaredConstructor().newInstance();
			message.fromBytes(buf);
			// A returned reply is dropped; Forge sends it back.
			handlers.get(discriminator).onMessage(message, new MessageContext(player == null ? null : player.field_71135_a, side));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** From the client's player to the server's player of the same name. */
	public void sendToServer(IMessage message) {
		String name = FMLClientHandler.instance().getClientPlayerEntity().func_70005_c_();
		// Handled at once here, not on a Forge network thread.
		receive(encode(message), Side.SERVER, FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(name));
	}

	/** To every client; the stand-in has at most the one in this process. */
	public void sendToAll(IMessage message) {
		ByteBuf buf = encode(message);
		if (FMLCommonHandler.instance().getSide().isClient())
			NetworkRegistry.INSTANCE.toClient.add(() -> receive(buf, Side.CLIENT, null));
	}
}
