// Stand-in for Minecraft's Entity, written from what this mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
	public Level f_19853_;
	/** The yaw in degrees; 0 looks towards +z. */
	public float f_19857_;
	public float height = 1.8F;
	private double x, y, z;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private int ticksFrozen;

	public Entity(Level level) {
		this.f_19853_ = level;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	/** The look vector, level with the ground. */
	public Vec3 m_20154_() {
		double yaw = Math.toRadians(f_19857_);
		return new Vec3(-Math.sin(yaw), 0, Math.cos(yaw));
	}

	public float m_20206_() {
		return height;
	}

	public double m_20238_(Vec3 point) {
		double dx = x - point.f_82479_, dy = y - point.f_82480_, dz = z - point.f_82481_;
		return dx * dx + dy * dy + dz * dz;
	}

	/** Nothing is removed from a level here, so a plain entity stays alive. */
	public boolean m_6084_() {
		return true;
	}

	public int m_146888_() {
		return ticksFrozen;
	}

	public void m_146917_(int ticksFrozen) {
		this.ticksFrozen = ticksFrozen;
	}

	/** A plain entity takes no damage. */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}
}
