// Stand-in for Minecraft's Mth, written from what this mod calls.
package net.minecraft.util;

public class Mth {
	public static float m_216263_(RandomSource random, float min, float max) {
		return min + random.nextFloat() * (max - min);
	}

	public static int m_216271_(RandomSource random, int min, int max) {
		return min + random.nextInt(max - min + 1);
	}
}
