// Stand-in for Minecraft 1.10.2 (net.minecraft.entity.Entity): a named thing at a position in a world.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public abstract String func_70005_c_();

	public BlockPos func_180425_c() {
		// Minecraft adds 0.5 to the height first; this stub does not.
		return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70071_h_() {
	}
}
