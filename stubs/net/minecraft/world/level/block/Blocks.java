// Stand-in for Minecraft's Blocks, written from what this mod calls.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block("air");
	public static final Block f_50126_ = new Block("ice");
}
