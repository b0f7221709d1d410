// Stand-in for Minecraft's LivingEntity, written from what this mod calls.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;

public class LivingEntity extends Entity {
	private float health = 20.0F;
	private ItemStack mainHand = ItemStack.f_41583_;
	private ItemStack offHand = ItemStack.f_41583_;
	private boolean blocking;
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();

	public LivingEntity(Level level) {
		super(level);
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public ItemStack m_21206_() {
		return offHand;
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	/** The game blocks while a shield is raised; here the caller raises it. */
	public void setBlocking(boolean blocking) {
		this.blocking = blocking;
	}

	public boolean m_21254_() {
		return blocking;
	}

	/**
	 * The game may keep an existing effect, merge the two or return false; this stub always
	 * overwrites the effect and returns true.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		effects.put(effect.effect(), effect);
		return true;
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return effects.get(effect);
	}

	public float getHealth() {
		return health;
	}

	@Override
	public boolean m_6084_() {
		return health > 0;
	}

	/** Posts the attack; a blocking entity posts the shield block and takes no damage. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source));
		if (blocking) {
			MinecraftForge.EVENT_BUS.post(new ShieldBlockEvent(this, source));
			return false;
		}
		health = Math.max(0, health - amount);
		return true;
	}
}
