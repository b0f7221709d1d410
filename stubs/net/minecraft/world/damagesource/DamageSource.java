// Stand-in for Minecraft's DamageSource, written from what this mod calls.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	public static final DamageSource f_19318_ = new DamageSource(null, null);
	private final Entity entity;
	private final Entity directEntity;

	/**
	 * entity is the attacker; directEntity is what struck, such as its arrow.
	 */
	public DamageSource(@Nullable Entity entity, @Nullable Entity directEntity) {
		this.entity = entity;
		this.directEntity = directEntity;
	}

	public Entity m_7639_() {
		return entity;
	}

	public Entity m_7640_() {
		return directEntity;
	}
}
