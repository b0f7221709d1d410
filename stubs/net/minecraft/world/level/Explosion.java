// Stand-in for Minecraft's Explosion, written from what this mod calls: it is recorded, with no
// blast physics.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public record Explosion(@Nullable Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
	public enum BlockInteraction {
		NONE
	}
}
