// Stand-in for Minecraft 1.10.2 (net.minecraft.stats.StatBase): a statistic's id.
package net.minecraft.stats;

/**
 * Equal here only by identity; vanilla compares ids.
 */
public class StatBase {
	public final String field_75975_e;

	public StatBase(String id) {
		this.field_75975_e = id;
	}

	@Override
	public String toString() {
		return field_75975_e;
	}
}
