/*
 * Turns a blocking player's shield use into a repulsion burst. The player must be blocking with a
 * shield in either hand, the Repulsion enchantment must be on the main-hand item (or, failing
 * that, the off-hand item), and that item type must not be on cooldown. The code then damages that
 * item, puts it on cooldown, and queues work that runs later: an explosion that breaks no blocks,
 * a backward recoil on the player, and then an outward push on nearby entities. The event handler
 * and the public overload both lead into one execute path. That path picks one of four
 * near-identical blocks by hand and by whether the level is exactly 1. The player is made
 * invulnerable at once, and a queued task clears the flag again.
 */
package net.mcreator.p_extra_enchantments.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.p_extra_enchantments.PExtraEnchantmentsMod;
import net.mcreator.p_extra_enchantments.init.PExtraEnchantmentsModEnchantments;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@SuppressWarnings("removal")
@Mod.EventBusSubscriber
public class RepulsionProcedureProcedure {
	/**
	 * Forge hands each ShieldBlockEvent to this subscriber, which passes the blocking entity's
	 * level and its X and Z position into the shared path.
	 */
	@SubscribeEvent
	public static void whenEntityBlocksWithShield(ShieldBlockEvent event) {
		// Guards against a null event or entity before anything on them is dereferenced.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * Entry for callers that have no event; it passes a null event into the same logic.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		execute(null, world, x, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double z, Entity entity) {
		// A null entity ends the call before any hand or level lookups.
		if (entity == null)
			return;
		// Requires a player who is currently blocking with a shield in at least one hand. The
		// enchantment checks below read whatever item is in each hand, not necessarily the shield.
		if (entity instanceof Player && entity instanceof LivingEntity _livingEntity
				&& _livingEntity.m_21254_() && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42740_ || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42740_)) {
			// The main hand is tried first. The off-hand branch further down runs only when the
			// main-hand item has no Repulsion or its item type is on this player's cooldown.
			// Cooldowns are kept per item type, so one triggered shield blocks every shield.
			if (EnchantmentHelper
					.m_44843_(PExtraEnchantmentsModEnchantments.REPULSION.get(),
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
					&& !((entity instanceof Player _plr ? _plr.m_36335_()
							.m_41519_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) : false))) {
				// Level 1 uses fixed numbers: offset 1.15, explosion power 1.25, 5 damage and a
				// 100-tick cooldown. Any other level scales offset, power and cooldown with the
				// level.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) == 1) {
					// Particles go 1.15 blocks along the horizontal part of the look direction, at
					// 60% of the entity's height. Their count is picked from 5 to 6 inclusive.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_,
								entity.m_20185_() + entity.m_20154_().f_82479_ * 1.15, entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.15, Mth.m_216271_(RandomSource.m_216327_(), 5, 6), 0.5, 0.45, 0.5, 0);
					ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					// Adds 5 points of damage with a fresh random source and no player. A true
					// result means the stack broke, so it is shrunk by one and its damage value
					// reset to zero.
					if (_setstack.m_220157_(5, RandomSource.m_216327_(), null)) {
						_setstack.m_41774_(1);
						_setstack.m_41721_(0);
					}
					// 100 ticks is five seconds at the normal 20 ticks per second.
					if (entity instanceof Player _plr)
						_plr.m_36335_()
							.m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
					// Queued with delay 1, so the explosion and recoil run after this call
					// returns. The push is queued from inside this task, so it can only run after
					// the explosion.
					PExtraEnchantmentsMod.queueServerWork(1, () -> {
						if (world instanceof Level _level) {
							// The explosion runs only on a non-client level. It has no source
							// entity and BlockInteraction.NONE, so it damages entities but leaves
							// blocks intact.
							if (!_level.m_5776_())
								_level.m_46511_(null, entity.m_20185_() + entity.m_20154_().f_82479_ * 1.15, entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.15, (float) 1.25, Explosion.BlockInteraction.NONE);
						}
						// Reverses and quarters the player's velocity, so a forward speed of 0.4
						// becomes 0.1 backward on that axis.
						entity.m_20256_(entity.m_20184_().m_82490_(-0.25));
						PExtraEnchantmentsMod.queueServerWork(3, () -> {
							// The enchantment level is read again from the hand when this task
							// runs, so it reflects whatever item is held by then. At level 1 the
							// center sits 1.25 blocks ahead, slightly past the 1.15 used for
							// particles and explosion.
							Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_
									* (1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.25),
									entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_() + entity.m_20154_().f_82481_
											* (1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
													.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.25));
							// The point box is grown by (2 + level * 0.5) / 2 on every side. Level
							// 1 gives 1.25, a 2.5-block cube. The filter accepts every entity, the
							// player included, and the list is ordered nearest to the center
							// first.
							List<Entity> _entfound = world
									.m_6443_(Entity.class,
											new AABB(_center, _center).m_82400_(
													(2 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
															.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.5)
															/ 2d),
											e -> true)
									.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// The player itself is skipped by identity. Each other entity gets
								// its offset from the player, not from the box center, times a
								// factor, added to its current velocity, plus 0.25 upward. At
								// level 1 the horizontal factor is 0.07625, so a target 2 blocks
								// east gains 0.1525 in X; farther targets are pushed harder.
								if (entityiterator != entity)
									entityiterator.m_20256_(
											new Vec3(
													(entityiterator.m_20185_() - entity.m_20185_())
															* (0.075
																	+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
																			: ItemStack.f_41583_)
																			.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.00125)
															+ entityiterator.m_20184_().m_7096_(),
													(entityiterator.m_20186_() - entity.m_20186_())
															* (0.1
																	+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
																			: ItemStack.f_41583_)
																			.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.00125)
															+ entityiterator.m_20184_().m_7098_() + 0.25,
													(entityiterator.m_20189_() - entity.m_20189_())
															* (0.075
																	+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
																			: ItemStack.f_41583_)
																			.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.00125)
															+ entityiterator.m_20184_().m_7094_()));
							}
						});
					});
					// The invulnerability and the second particle burst happen only if the entity
					// is still alive at block time.
					if (entity.m_6084_()) {
						// short invulnerability so the player survives the own explosion
						if (entity instanceof Player _player) {
							// Set right away, before the explosion queued with delay 1 runs.
							_player.m_150110_().f_35934_ = true;
							// Sends the changed ability flags to the player so client and server
							// agree.
							_player.m_6885_();
						}
						// A smaller burst at the player's body, 5 to 7 particles with a slight
						// drift speed of 0.015.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123751_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.56, entity.m_20189_(), Mth.m_216271_(RandomSource.m_216327_(), 5, 7), 0.2, 0.5, 0.2, 0.015);
						// Queued with delay 3, longer than the explosion's delay 1, so the flag
						// stays set while the explosion runs. If the entity is no longer alive at
						// that point, the flag is left as it is.
						PExtraEnchantmentsMod.queueServerWork(3, () -> {
							if (entity.m_6084_()) {
								if (entity instanceof Player _player) {
									_player.m_150110_().f_35934_ = false;
									_player.m_6885_();
								}
							}
						});
					}
				} else {
					// Levels other than 1 cost 10 damage points per trigger instead of 5.
					ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					if (_setstack.m_220157_(10, RandomSource.m_216327_(), null)) {
						_setstack.m_41774_(1);
						_setstack.m_41721_(0);
					}
					// The cooldown grows by 10 ticks per level: level 3 gives 100 + 30 = 130
					// ticks.
					if (entity instanceof Player _plr)
						_plr.m_36335_()
							.m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(),
									100 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 10);
					PExtraEnchantmentsMod.queueServerWork(1, () -> {
						if (world instanceof Level _level) {
							// The explosion sits 1 + level * 0.25 blocks ahead and its power
							// equals the level. At level 3 that is 1.75 blocks ahead with power
							// 3.0. The push below uses the same center.
							if (!_level.m_5776_())
								_level.m_46511_(null, entity.m_20185_() + entity.m_20154_().f_82479_
										* (1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
												.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.25),
										entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_() + entity.m_20154_().f_82481_
												* (1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
														.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.25),
										(float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
												.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()),
										Explosion.BlockInteraction.NONE);
						}
						// Same recoil as the level-1 block: velocity times -0.25.
						entity.m_20256_(entity.m_20184_().m_82490_(-0.25));
						PExtraEnchantmentsMod.queueServerWork(3, () -> {
							// Same center formula as the explosion above, recomputed from the
							// player's position and look direction when this later task runs.
							Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_
									* (1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.25),
									entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_() + entity.m_20154_().f_82481_
											* (1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
													.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.25));
							// At level 3 the box grows by 1.75 on each side, a 3.5-block cube
							// around the explosion point.
							List<Entity> _entfound = world
									.m_6443_(Entity.class,
											new AABB(_center, _center).m_82400_(
													(2 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
															.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.5)
															/ 2d),
											e -> true)
									.stream()
									.sorted(Comparator.comparingDouble(
											_entcnd -> _entcnd.m_20238_(_center)))
									.collect(Collectors.toList());
							// At level 3 the horizontal factor is 0.07875 and the vertical one
							// 0.10375. A target 2 blocks above the player gains 0.2075 + 0.25 =
							// 0.4575 in Y on top of its velocity.
							for (Entity entityiterator : _entfound) {
								if (entityiterator != entity)
										entityiterator.m_20256_(new Vec3(
												(entityiterator.m_20185_() - entity.m_20185_()) * (0.075
														+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
																.getEnchantmentLevel(
																		PExtraEnchantmentsModEnchantments.REPULSION.get())
														* 0.00125) + entityiterator.m_20184_().m_7096_(),
												(entityiterator.m_20186_() - entity.m_20186_()) * (0.1
														+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
																.getEnchantmentLevel(
																		PExtraEnchantmentsModEnchantments.REPULSION.get())
														* 0.00125) + entityiterator.m_20184_().m_7098_() + 0.25,
												(entityiterator.m_20189_() - entity.m_20189_()) * (0.075
														+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
																.getEnchantmentLevel(
																		PExtraEnchantmentsModEnchantments.REPULSION.get())
														* 0.00125) + entityiterator.m_20184_().m_7094_()));
							}
						});
					});
					// Same invulnerability window and body particles as the level-1 block.
					if (entity.m_6084_()) {
						// short invulnerability so the player survives the own explosion
						if (entity instanceof Player _player) {
							_player.m_150110_().f_35934_ = true;
							_player.m_6885_();
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123751_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.56, entity.m_20189_(), Mth.m_216271_(RandomSource.m_216327_(), 5, 7), 0.2, 0.5, 0.2, 0.015);
						PExtraEnchantmentsMod.queueServerWork(3, () -> {
							if (entity.m_6084_()) {
								if (entity instanceof Player _player) {
									_player.m_150110_().f_35934_ = false;
									_player.m_6885_();
								}
							}
						});
					}
				}
			} else if (EnchantmentHelper
					.m_44843_(PExtraEnchantmentsModEnchantments.REPULSION.get(),
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0
					&& !((entity instanceof Player _plr ? _plr.m_36335_()
							.m_41519_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_()) : false))) {
				// Off-hand counterpart of the main-hand logic, reading the off-hand stack
				// throughout. It is reached only when the main-hand item has no Repulsion or is on
				// cooldown, so one block triggers at most one hand.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
						.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) == 1) {
					// Level-1 particles, placed as in the main-hand branch.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_,
								entity.m_20185_() + entity.m_20154_().f_82479_ * 1.15, entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.15, Mth.m_216271_(RandomSource.m_216327_(), 5, 6), 0.5, 0.45, 0.5, 0);
					// The off-hand stack takes the 5-point damage. If it breaks, it is shrunk and
					// its damage is reset.
					ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					if (_setstack.m_220157_(5, RandomSource.m_216327_(), null)) {
						_setstack.m_41774_(1);
						_setstack.m_41721_(0);
					}
					// Puts the off-hand item's type on a fixed 100-tick cooldown.
					if (entity instanceof Player _plr)
						_plr.m_36335_()
							.m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 100);
					// Explosion and recoil after delay 1, then the push after a further nested
					// delay 3.
					PExtraEnchantmentsMod.queueServerWork(1, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_46511_(null, entity.m_20185_() + entity.m_20154_().f_82479_ * 1.15, entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.15, (float) 1.25, Explosion.BlockInteraction.NONE);
						}
						entity.m_20256_(entity.m_20184_().m_82490_(-0.25));
						// The center is 1.25 blocks ahead at level 1, based on the off-hand item's
						// level read when this task runs.
						PExtraEnchantmentsMod.queueServerWork(3, () -> {
							Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_
									* (1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
											.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.25),
									entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_() + entity.m_20154_().f_82481_
											* (1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
													.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.25));
							// Box half-size is (2 + level * 0.5) / 2, so 1.25 at level 1.
							List<Entity> _entfound = world
									.m_6443_(Entity.class,
											new AABB(_center, _center).m_82400_(
													(2 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
															.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.5)
															/ 2d),
											e -> true)
									.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							// Pushes everyone in the box except the player, scaled by distance
							// from the player.
							for (Entity entityiterator : _entfound) {
								if (entityiterator != entity)
									entityiterator.m_20256_(
											new Vec3(
													(entityiterator.m_20185_() - entity.m_20185_())
															* (0.075
																	+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
																			: ItemStack.f_41583_)
																			.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.00125)
															+ entityiterator.m_20184_().m_7096_(),
													(entityiterator.m_20186_() - entity.m_20186_())
															* (0.1
																	+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
																			: ItemStack.f_41583_)
																			.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.00125)
															+ entityiterator.m_20184_().m_7098_() + 0.25,
													(entityiterator.m_20189_() - entity.m_20189_())
															* (0.075
																	+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
																			: ItemStack.f_41583_)
																			.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.00125)
															+ entityiterator.m_20184_().m_7094_()));
							}
						});
					});
					// Same invulnerability window, which a later task clears if the entity is
					// still alive.
					if (entity.m_6084_()) {
						// short invulnerability so the player survives the own explosion
						if (entity instanceof Player _player) {
							_player.m_150110_().f_35934_ = true;
							_player.m_6885_();
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123751_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.56, entity.m_20189_(), Mth.m_216271_(RandomSource.m_216327_(), 5, 7), 0.2, 0.5, 0.2, 0.015);
						PExtraEnchantmentsMod.queueServerWork(3, () -> {
							if (entity.m_6084_()) {
								if (entity instanceof Player _player) {
									_player.m_150110_().f_35934_ = false;
									_player.m_6885_();
								}
							}
						});
					}
				} else {
					// Higher off-hand levels cost 10 damage points.
					ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					if (_setstack.m_220157_(10, RandomSource.m_216327_(), null)) {
						_setstack.m_41774_(1);
						_setstack.m_41721_(0);
					}
					// Cooldown is 100 + level * 10 ticks for the off-hand item's type.
					if (entity instanceof Player _plr)
						_plr.m_36335_()
							.m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(),
									100 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
											.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 10);
					// Power equals the off-hand level, at a distance of 1 + level * 0.25 blocks
					// ahead.
					PExtraEnchantmentsMod.queueServerWork(1, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_46511_(null, entity.m_20185_() + entity.m_20154_().f_82479_
										* (1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
												.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.25),
										entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_() + entity.m_20154_().f_82481_
												* (1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
														.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.25),
										(float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
												.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()),
										Explosion.BlockInteraction.NONE);
						}
						// The player recoils at a quarter of its speed, in reverse.
						entity.m_20256_(entity.m_20184_().m_82490_(-0.25));
						// Runs after the explosion task, again reading the off-hand level at that
						// moment.
						PExtraEnchantmentsMod.queueServerWork(3, () -> {
							Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_
									* (1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
											.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.25),
									entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_() + entity.m_20154_().f_82481_
											* (1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
													.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.25));
							// Same box sizing and nearest-first order as the other branches.
							List<Entity> _entfound = world
									.m_6443_(Entity.class,
											new AABB(_center, _center).m_82400_(
													(2 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
															.getEnchantmentLevel(PExtraEnchantmentsModEnchantments.REPULSION.get()) * 0.5)
															/ 2d),
											e -> true)
									.stream()
									.sorted(Comparator.comparingDouble(
											_entcnd -> _entcnd.m_20238_(_center)))
									.collect(Collectors.toList());
							// Same push formula: the offset from the player times the level-based
							// factor, plus 0.25 upward.
							for (Entity entityiterator : _entfound) {
								if (entityiterator != entity)
										entityiterator.m_20256_(new Vec3(
												(entityiterator.m_20185_() - entity.m_20185_()) * (0.075
														+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
																.getEnchantmentLevel(
																		PExtraEnchantmentsModEnchantments.REPULSION.get())
														* 0.00125) + entityiterator.m_20184_().m_7096_(),
												(entityiterator.m_20186_() - entity.m_20186_()) * (0.1
														+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
																.getEnchantmentLevel(
																		PExtraEnchantmentsModEnchantments.REPULSION.get())
														* 0.00125) + entityiterator.m_20184_().m_7098_() + 0.25,
												(entityiterator.m_20189_() - entity.m_20189_()) * (0.075
														+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
																.getEnchantmentLevel(
																		PExtraEnchantmentsModEnchantments.REPULSION.get())
														* 0.00125) + entityiterator.m_20184_().m_7094_()));
							}
						});
					});
					// Last copy of the invulnerability window, for the scaled off-hand case.
					if (entity.m_6084_()) {
						// short invulnerability so the player survives the own explosion
						if (entity instanceof Player _player) {
							_player.m_150110_().f_35934_ = true;
							_player.m_6885_();
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123751_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.56, entity.m_20189_(), Mth.m_216271_(RandomSource.m_216327_(), 5, 7), 0.2, 0.5, 0.2, 0.015);
						// Clears invulnerability after delay 3, but only for a player still alive.
						PExtraEnchantmentsMod.queueServerWork(3, () -> {
							if (entity.m_6084_()) {
								if (entity instanceof Player _player) {
									_player.m_150110_().f_35934_ = false;
									_player.m_6885_();
								}
							}
						});
					}
				}
			}
		}
	}

}
