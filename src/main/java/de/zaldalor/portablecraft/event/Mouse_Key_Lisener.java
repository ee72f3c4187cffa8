/*
 * Key and mouse input both lead to one selection step. The step reads the two bindings, finds a
 * holder in the main hand or else the off hand, and moves its selected pattern one place along a
 * cycle of 99 and the filled slot numbers. It sets the new value on the client's stack and sends
 * the value and the hand to the server.
 */
package de.zaldalor.portablecraft.event;

import de.zaldalor.portablecraft.Initial;
import de.zaldalor.portablecraft.help.MultiItem;
import de.zaldalor.portablecraft.item.ItemMultiItem;
import de.zaldalor.portablecraft.packet.ItemPatternPacket;
import de.zaldalor.portablecraft.proxy.ClientProxy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

/**
 * Steps the held holder's selection with the two key bindings, which may be bound to keys or to
 * mouse buttons.
 */
public class Mouse_Key_Lisener {
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		stepSelection();
	}

	@SubscribeEvent
	public void onMouseInput(InputEvent.MouseInputEvent event) {
		stepSelection();
	}

	private void stepSelection() {
		// Up counts +1 and down counts −1. Neither pressed, or both, gives 0, and nothing changes.
		int step = (ClientProxy.Holder_KeyBinding_Up.func_151468_f() ? 1 : 0) - (ClientProxy.Holder_KeyBinding_Down.func_151468_f() ? 1 : 0);
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if (step == 0 || player == null) {
			return;
		}
		// The main hand (0) first, else the off hand (1).
		int hand = 0;
		ItemStack holder = player.func_184614_ca();
		if (holder == null || !(holder.func_77973_b() instanceof ItemMultiItem)) {
			hand = 1;
			holder = player.func_184592_cb();
			if (holder == null || !(holder.func_77973_b() instanceof ItemMultiItem)) {
				return;
			}
		}
		// The order is 99 (none), then the filled slots, wrapping round.
		List<Integer> order = new ArrayList<>();
		order.add(99);
		ItemStack[] patterns = MultiItem.getPattern(holder);
		for (int i = 0; i < patterns.length; i++) {
			if (patterns[i] != null) {
				order.add(i);
			}
		}
		// A selection missing from the order, such as a slot that has since been emptied, gives
		// indexOf −1 and is treated as 99. With slots 0 and 3 filled the order is [99, 0, 3].
		// Stepping up from 3 gives floorMod(3, 3) = 0, which is 99. Stepping down from 99 gives
		// floorMod(−1, 3) = 2, which is slot 3.
		int position = Math.max(order.indexOf(MultiItem.getSelectedPattern(holder)), 0);
		int selection = order.get(Math.floorMod(position + step, order.size()));
		MultiItem.setSelectedPattern(holder, selection);
		// The hand is sent with the selection so the server updates the same stack.
		Initial.network.sendToServer(new ItemPatternPacket(selection, hand));
	}
}
