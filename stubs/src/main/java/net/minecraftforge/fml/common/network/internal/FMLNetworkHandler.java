// Stand-in for Forge (net.minecraftforge.fml.common.network.internal.FMLNetworkHandler): openGui. On the server
// the mod's handler gives the container; the client then asks it for the screen.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler {
	public static void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (!(player instanceof EntityPlayerMP)) {
			FMLClientHandler.instance().showGuiScreen(handler.getClientGuiElement(modGuiId, player, world, x, y, z));
			return;
		}
		Container container = (Container) handler.getServerGuiElement(modGuiId, player, world, x, y, z);
		if (container == null)
			return;
		((EntityPlayerMP) player).openContainer(container);
		// Forge sends an open-GUI packet here, but this stub queues the client's screen for the
		// client tick, and only in a client process.
		if (FMLCommonHandler.instance().getSide().isClient())
			NetworkRegistry.INSTANCE.toClient.add(() -> {
				EntityPlayer client = FMLClientHandler.instance().getClientPlayerEntity();
				if (client != null)
					openGui(client, mod, modGuiId, client.field_70170_p, x, y, z);
			});
	}
}
