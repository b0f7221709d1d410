package net.mcreator.p_extra_enchantments.procedures;

import javax.annotation.Nullable;

import net.mcreator.p_extra_enchantments.init.PExtraEnchantmentsModEnchantments;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Damages the attacker when an attacked Player passes the m_21254_ check and holds Items.f_42740_
 * with the SPIKES enchantment in m_21205_ or m_21206_. Forge calls onEntityAttacked for each
 * LivingAttackEvent, which passes the attacked entity and the source's m_7639_ entity into the
 * private execute. The public overload reaches the same logic with a null event. Each hand is
 * rolled separately, so with both hands enchanted the attacker can be damaged twice per attack.
 * Only levels 1, 2 and 3 have branches; any other level matches none of them.
 */
@Mod.EventBusSubscriber
public class SpikesProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// A null event or entity skips the handler; a null attacker from m_7639_ is caught in
		// execute.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both the defender and an attacking entity are needed, since damage is applied back to
		// sourceentity.
		if (entity == null || sourceentity == null)
			return;
		// All four conditions must hold: a Player, m_21254_ true, Items.f_42740_ in either hand,
		// and a nonzero SPIKES level on either hand's item.
		if (entity instanceof Player
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42740_
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42740_)
				&& (EnchantmentHelper.m_44843_(PExtraEnchantmentsModEnchantments.SPIKES.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
						|| EnchantmentHelper.m_44843_(PExtraEnchantmentsModEnchantments.SPIKES.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0)) {
			// Level 1 main hand: a 0.4 chance of 1 damage; otherwise a fresh roll gives 2 damage
			// at 0.2, so 0.6 × 0.2 = 0.12 overall, and 0.48 of attacks return nothing.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.SPIKES.get()) == 1) {
				if (Math.random() <= 0.4) {
					sourceentity.m_6469_(DamageSource.f_19318_, 1);
				} else if (Math.random() <= 0.2) {
					sourceentity.m_6469_(DamageSource.f_19318_, 2);
				}
			}
			// The offhand item uses the same level 1 odds as the main hand, rolled independently.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
					.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.SPIKES.get()) == 1) {
				if (Math.random() <= 0.4) {
					sourceentity.m_6469_(DamageSource.f_19318_, 1);
				} else if (Math.random() <= 0.2) {
					sourceentity.m_6469_(DamageSource.f_19318_, 2);
				}
			}
			// Level 2: a 0.5 chance of 2 damage, else 0.5 × 0.3 = 0.15 chance of 3, with no damage
			// 0.35 of the time.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.SPIKES.get()) == 2) {
				if (Math.random() <= 0.5) {
					sourceentity.m_6469_(DamageSource.f_19318_, 2);
				} else if (Math.random() <= 0.3) {
					sourceentity.m_6469_(DamageSource.f_19318_, 3);
				}
			}
			// The same level 2 odds apply to the offhand item.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
					.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.SPIKES.get()) == 2) {
				if (Math.random() <= 0.5) {
					sourceentity.m_6469_(DamageSource.f_19318_, 2);
				} else if (Math.random() <= 0.3) {
					sourceentity.m_6469_(DamageSource.f_19318_, 3);
				}
			}
			// Level 3 always damages: a 0.6 chance of 2, 0.4 × 0.4 = 0.16 chance of 3, and the
			// remaining 0.24 gives 1.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.SPIKES.get()) == 3) {
				if (Math.random() <= 0.6) {
					sourceentity.m_6469_(DamageSource.f_19318_, 2);
				} else if (Math.random() <= 0.4) {
					sourceentity.m_6469_(DamageSource.f_19318_, 3);
				} else {
					sourceentity.m_6469_(DamageSource.f_19318_, 1);
				}
			}
			// The offhand at level 3 uses 0.5 for the second roll, so 3 damage comes at 0.4 × 0.5
			// = 0.2 and 1 damage at 0.2.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
					.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.SPIKES.get()) == 3) {
				if (Math.random() <= 0.6) {
					sourceentity.m_6469_(DamageSource.f_19318_, 2);
				} else if (Math.random() <= 0.5) {
					sourceentity.m_6469_(DamageSource.f_19318_, 3);
				} else {
					sourceentity.m_6469_(DamageSource.f_19318_, 1);
				}
			}
		}
	}
}
