// Stand-in for Minecraft's Arrow, written from what this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Arrow extends Entity {
	public Arrow(Level level) {
		super(level);
	}
}
