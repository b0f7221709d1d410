// Stand-in for Minecraft's ParticleTypes, written from what this mod calls: each type is named by
// its field.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_123744_ = new ParticleOptions("f_123744_");
	public static final ParticleOptions f_123751_ = new ParticleOptions("f_123751_");
	public static final ParticleOptions f_123813_ = new ParticleOptions("f_123813_");
}
