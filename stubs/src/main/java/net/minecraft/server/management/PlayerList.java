// Stand-in for Minecraft 1.10.2 (net.minecraft.server.management.PlayerList): the players logged in.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class PlayerList {
	private final List<EntityPlayerMP> playerEntityList = new ArrayList<>();

	/**
	 * Unlike Minecraft, joining sends nothing and loads no saved player data.
	 */
	public void func_72377_c(EntityPlayerMP player) {
		new NetHandlerPlayServer(player);
		playerEntityList.add(player);
	}

	public List<EntityPlayerMP> func_181057_v() {
		return playerEntityList;
	}

	public EntityPlayerMP func_152612_a(String name) {
		for (EntityPlayerMP player : playerEntityList)
			if (player.func_70005_c_().equalsIgnoreCase(name))
				return player;
		return null;
	}
}
