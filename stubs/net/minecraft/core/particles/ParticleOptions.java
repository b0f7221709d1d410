// Stand-in for Minecraft's ParticleOptions, written from what this mod calls.
package net.minecraft.core.particles;

public class ParticleOptions {
	private final String name;

	public ParticleOptions(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
