// Stand-in for Forge (net.minecraftforge.fml.relauncher.Side).
package net.minecraftforge.fml.relauncher;

/**
 * Lacks Forge's isServer().
 */
public enum Side {
	CLIENT, SERVER;

	public boolean isClient() {
		return this == CLIENT;
	}
}
