package de.zaldalor.portablecraft;

import java.nio.file.Files;

import org.junit.BeforeClass;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** Loads the mod through the launcher on the client side and starts a server, once a test JVM. */
public abstract class ModTest {
	/**
	 * Shared by every test class. WorkTest stops it and stores the restarted one here.
	 */
	static MinecraftServer server;
	private static int players;

	@BeforeClass
	public static void load() throws Exception {
		// Loads only once per JVM, although each subclass's @BeforeClass calls this.
		if (server == null) {
			Launcher.load(Side.CLIENT);
			server = Launcher.startServer(Files.createTempDirectory("world").toFile());
		}
	}

	static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			Launcher.tick(server);
	}

	static ItemStack stack(Object o) {
		// Anything other than an ItemStack, Item or Block fails the Block cast.
		return o instanceof ItemStack ? (ItemStack) o : o instanceof Item ? new ItemStack((Item) o) : new ItemStack((Block) o);
	}

	/** A logged-in server player with these stacks from hotbar slot 0 on. */
	static EntityPlayerMP player(Object... stacks) {
		// The counter keeps names unique, since every craft() and player() call logs in another
		// player.
		EntityPlayerMP player = new EntityPlayerMP(server.func_130014_f_(), "Player" + ++players);
		server.func_184103_al().func_72377_c(player);
		for (int i = 0; i < stacks.length; i++)
			player.field_71071_by.func_70299_a(i, stack(stacks[i]));
		return player;
	}

	/** A pattern after its first tick in a player's inventory. */
	static ItemStack ticked(Item pattern) {
		EntityPlayerMP player = player(pattern);
		tick(1);
		// Read back from the player, so it is the stack after the tick.
		return player.func_184614_ca();
	}

	static void rightClick(EntityPlayer player, EnumHand hand) {
		ItemStack held = player.func_184586_b(hand);
		held.func_77973_b().func_77659_a(held, player.field_70170_p, player, hand);
	}

	/** Sticks in the corners and leather on the edges around the centre. */
	static Object[] ring(Object centre) {
		Object s = Items.field_151055_y, l = Items.field_151116_aA;
		// Row by row, so the centre is index 4.
		return new Object[] { s, l, s, l, centre, l, s, l, s };
	}

	/** The result a crafting grid gives for these nine stacks (null for an empty cell). */
	static ItemStack craft(Object... grid) {
		// A fresh player and bench on each call, so no grid carries over.
		EntityPlayerMP player = player();
		ContainerWorkbench bench = new ContainerWorkbench(player.field_71071_by, player.field_70170_p, player.func_180425_c());
		for (int i = 0; i < grid.length; i++)
			if (grid[i] != null)
				bench.field_75162_e.func_70299_a(i, stack(grid[i]));
		// Only read, never taken, so no input is spent. Null when no recipe matches.
		return bench.field_75160_f.func_70301_a(0);
	}
}
