// Stand-in for Minecraft 1.10.2 (net.minecraft.util.math.BlockPos): a block position.
package net.minecraft.util.math;

/**
 * Lacks Minecraft's equals and hashCode by coordinates.
 */
public class BlockPos {
	private final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	@Override
	public String toString() {
		return x + "," + y + "," + z;
	}
}
