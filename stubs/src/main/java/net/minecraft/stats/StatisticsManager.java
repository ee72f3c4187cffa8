// Stand-in for Minecraft 1.10.2 (net.minecraft.stats.StatisticsManager): a player's statistic counts.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

public class StatisticsManager {
	private final Map<StatBase, Integer> stats = new HashMap<>();

	public void func_150871_b(EntityPlayer player, StatBase stat, int amount) {
		stats.merge(stat, amount, Integer::sum);
	}

	public int func_77444_a(StatBase stat) {
		return stats.getOrDefault(stat, 0);
	}
}
