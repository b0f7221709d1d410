// Stand-in for Minecraft's Abilities, written from what this mod calls.
package net.minecraft.world.entity.player;

public class Abilities {
	/** invulnerable */
	public boolean f_35934_;
}
