// Stand-in for Minecraft 1.10.2 (net.minecraft.stats.StatList): the statistics the project counts.
package net.minecraft.stats;

public class StatList {
	public static final StatBase field_188062_ab = new StatBase("stat.craftingTableInteraction");
	public static final StatBase field_188061_aa = new StatBase("stat.furnaceInteraction");
	public static final StatBase field_188081_O = new StatBase("stat.brewingstandInteraction");
	public static final StatBase field_188090_X = new StatBase("stat.enderchestOpened");
}
