// Stand-in for Minecraft 1.10.2 (net.minecraft.util.ResourceLocation): "domain:path", the domain lower-cased.
package net.minecraft.util;

public class ResourceLocation {
	protected final String resourceDomain;
	protected final String resourcePath;

	public ResourceLocation(String name) {
		int colon = name.indexOf(':');
		// An empty domain, as in ":stone", stays empty here, where Minecraft uses minecraft.
		this.resourceDomain = colon < 0 ? "minecraft" : name.substring(0, colon).toLowerCase();
		this.resourcePath = name.substring(colon + 1);
	}

	public String func_110624_b() {
		return resourceDomain;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return resourceDomain + ":" + resourcePath;
	}
}
