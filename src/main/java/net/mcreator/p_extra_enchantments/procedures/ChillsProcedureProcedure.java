/*
 * Reacts to each LivingAttackEvent. It first checks that the attacked entity is a Player that
 * passes m_21254_, that Items.f_42740_ is the item from m_21205_ or m_21206_, that CHILLS is on
 * one of those stacks, and that the immediate source is not an Arrow. Six branches then run in
 * order, one for each pairing of enchantment level 1, 2 or 3 with the m_21205_ or m_21206_ stack.
 * A branch that passes its random roll acts on sourceentity: it applies MobEffects.f_19597_,
 * raises its m_146888_ value, and fires a level event and three sounds above it. The branch then
 * wears the stack and registers its Item through m_41524_. The only state carried between events
 * is the per-player object from m_36335_, which each branch checks with m_41519_ before rolling.
 */
package net.mcreator.p_extra_enchantments.procedures;

import javax.annotation.Nullable;

import net.mcreator.p_extra_enchantments.init.PExtraEnchantmentsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ChillsProcedureProcedure {
	/**
	 * The event is never cancelled here, so the attack goes ahead whether or not a chill branch
	 * fires.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The level is the attacked entity's f_19853_, and the two sources are m_7640_ and
			// m_7639_ of the damage source, passed as immediatesourceentity and sourceentity in
			// that order.
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getSource().m_7640_(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry for callers without an event. It forwards a null event, which the private overload
	 * accepts but never reads, so both paths behave the same.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		execute(null, world, entity, immediatesourceentity, sourceentity);
	}

	/**
	 * sourceentity is the target of every effect, counter change, level event and sound.
	 * immediatesourceentity is read only by the Arrow test, so a hit whose immediate source is an
	 * Arrow is skipped even when sourceentity is some other entity.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// A null in any of the three entities ends the call before anything is read. world itself
		// is not checked.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// A blocking player holding an enchanted shield, hit by anything other than an arrow
		if (entity instanceof Player && (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21254_())
				&& ((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42740_
						|| (entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42740_)
				&& ((EnchantmentHelper.m_44843_((PExtraEnchantmentsModEnchantments.CHILLS.get()),
						entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_) != 0)
						|| (EnchantmentHelper.m_44843_((PExtraEnchantmentsModEnchantments.CHILLS.get()),
								entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21206_() : ItemStack.f_41583_) != 0))
				&& !(immediatesourceentity instanceof Arrow)) {
			// Level 1 branch for the m_21205_ stack. The outer test lets the item check and the
			// enchantment check be met by different hands, and the branches never recheck the
			// item, so only this stack's own getEnchantmentLevel decides. Because &&
			// short-circuits, Math.random() is drawn only after m_41519_ reports nothing for the
			// Item, giving a 0.5 chance. The Player test inside is always true here, since the
			// outer test already requires a Player.
			if ((((entity instanceof LivingEntity _livEnt27 ? _livEnt27.m_21205_() : ItemStack.f_41583_)
					.getEnchantmentLevel((PExtraEnchantmentsModEnchantments.CHILLS.get())) == 1)
					&& ((!(entity instanceof Player _plrCldCheck27) || !_plrCldCheck27.m_36335_()
							.m_41519_((entity instanceof LivingEntity _livEnt29 ? _livEnt29.m_21205_() : ItemStack.f_41583_).m_41720_()))
							&& Math.random() < 0.5))) {
				// The effect is added only if sourceentity is a LivingEntity whose own level
				// reports m_5776_ as false. It lasts 60 ticks at amplifier 0, since
				// MobEffectInstance takes duration before amplifier.
				if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 0));
				// Unlike the effect, this applies to any Entity and is not gated on m_5776_. It
				// adds to the current m_146888_ value, so repeated triggers stack: 40 before a
				// trigger becomes 100 after.
				sourceentity.m_146917_(sourceentity.m_146888_() + 60);
				// The position is sourceentity's m_20185_, m_20186_ + 1.0 and m_20189_, turned
				// into a BlockPos. The data value is Block.m_49956_ applied to
				// Blocks.f_50126_.m_49966_(). This call goes through LevelAccessor, so it runs
				// even when world is not a Level.
				world.m_46796_(2001, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
						Block.m_49956_(Blocks.f_50126_.m_49966_()));
				// Three sound blocks follow that differ only in pitch: 1.2, then 1, then 0.8, each
				// at volume 0.85 in SoundSource.PLAYERS. Each block calls m_5594_ with a null
				// Player when m_5776_ is false, and m_7785_ with a trailing false otherwise. If
				// world is not a Level, none of them play.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The sound is looked up by ResourceLocation in
						// ForgeRegistries.SOUND_EVENTS on every call rather than being kept in a
						// field.
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 1.2);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 1.2, false);
					}
				}
				// Second sound, at pitch 1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 1);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 1, false);
					}
				}
				// Third sound, at pitch 0.8, the last of the descending three.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 0.8);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 0.8, false);
					}
				}
				{
					// The stack is fetched again rather than reused from the condition. It is
					// passed to m_220157_ with amount 1, a fresh RandomSource.m_216327_() and a
					// null third argument.
					ItemStack _ist = (entity instanceof LivingEntity _livEnt46 ? _livEnt46.m_21205_() : ItemStack.f_41583_);
					// Only when m_220157_ returns true are m_41774_(1) and m_41721_(0) applied. A
					// false result leaves the stack untouched.
					if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				// The stack is read once more, after m_41774_ may have changed it, and its Item
				// from m_41720_ is registered with 30. Both this call and the m_41519_ checks use
				// the Item rather than the stack. When both hands hold the same Item, the
				// following m_21206_ branch therefore checks the key this branch just set.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt48 ? _livEnt48.m_21205_() : ItemStack.f_41583_).m_41720_(), 30);
			}
			// Level 1 branch for the m_21206_ stack, mirroring the one above with its own
			// Math.random() roll at 0.5. One hit can trigger both hand branches when each stack
			// carries level 1.
			if ((((entity instanceof LivingEntity _livEnt52 ? _livEnt52.m_21206_() : ItemStack.f_41583_)
					.getEnchantmentLevel((PExtraEnchantmentsModEnchantments.CHILLS.get())) == 1)
					&& ((!(entity instanceof Player _plrCldCheck52) || !_plrCldCheck52.m_36335_()
							.m_41519_((entity instanceof LivingEntity _livEnt54 ? _livEnt54.m_21206_() : ItemStack.f_41583_).m_41720_()))
							&& Math.random() < 0.5))) {
				// Same 60 ticks at amplifier 0 as the m_21205_ branch, with the same LivingEntity
				// and m_5776_ gate.
				if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 0));
				// Adds 60 on top of whatever the m_21205_ branch may already have added on this
				// same hit.
				sourceentity.m_146917_(sourceentity.m_146888_() + 60);
				// Same level event, so a hit that triggers both hands fires it twice.
				world.m_46796_(2001, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
						Block.m_49956_(Blocks.f_50126_.m_49966_()));
				// Same three descending pitches, 1.2, 1 and 0.8, at volume 0.85.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 1.2);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 1.2, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 1);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 0.8);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 0.8, false);
					}
				}
				{
					// Wear amount is 1 here too, matching level 1 on the other hand.
					ItemStack _ist = (entity instanceof LivingEntity _livEnt71 ? _livEnt71.m_21206_() : ItemStack.f_41583_);
					if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				// Registers the m_21206_ stack's Item with the same 30.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt73 ? _livEnt73.m_21206_() : ItemStack.f_41583_).m_41720_(), 30);
			}
			// Level 2 branch for the m_21205_ stack. The chance rises to 0.6, the amplifier to 1,
			// and fixed durations give way to values drawn by Mth.m_216263_ with bounds 70 and 80.
			// Levels are matched exactly, so a stack holds only one of the three m_21205_
			// branches.
			if ((((entity instanceof LivingEntity _livEnt77 ? _livEnt77.m_21205_() : ItemStack.f_41583_)
					.getEnchantmentLevel((PExtraEnchantmentsModEnchantments.CHILLS.get())) == 2)
					&& ((!(entity instanceof Player _plrCldCheck77) || !_plrCldCheck77.m_36335_()
							.m_41519_((entity instanceof LivingEntity _livEnt79 ? _livEnt79.m_21205_() : ItemStack.f_41583_).m_41720_()))
							&& Math.random() < 0.6))) {
				// This draw is cast to int on its own, so a drawn 75.6 gives a duration of 75. The
				// counter line below makes a separate draw, so the two numbers need not match.
				if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) Mth.m_216263_(RandomSource.m_216327_(), 70, 80), 1));
				// Here the cast wraps the whole sum, so any fraction is dropped after adding. With
				// m_146888_ at 40 and a draw of 75.6, 115.6 becomes 115.
				sourceentity.m_146917_((int) (sourceentity.m_146888_() + Mth.m_216263_(RandomSource.m_216327_(), 70, 80)));
				// Same level event and position as at level 1.
				world.m_46796_(2001, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
						Block.m_49956_(Blocks.f_50126_.m_49966_()));
				// The sound sequence does not change with the level.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 1.2);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 1.2, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 1);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 0.8);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 0.8, false);
					}
				}
				{
					// Fetched afresh for the wear step, as at level 1.
					ItemStack _ist = (entity instanceof LivingEntity _livEnt96 ? _livEnt96.m_21205_() : ItemStack.f_41583_);
					// Levels 2 and 3 pass 2 as the m_220157_ amount, against 1 at level 1. The
					// follow-up m_41774_(1) and m_41721_(0) are unchanged.
					if (_ist.m_220157_(2, RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				// The registered value stays 30 at every level.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt98 ? _livEnt98.m_21205_() : ItemStack.f_41583_).m_41720_(), 30);
			}
			// Level 2 branch for the m_21206_ stack, identical to the m_21205_ one, including the
			// 0.6 chance.
			if ((((entity instanceof LivingEntity _livEnt102 ? _livEnt102.m_21206_() : ItemStack.f_41583_)
					.getEnchantmentLevel((PExtraEnchantmentsModEnchantments.CHILLS.get())) == 2)
					&& ((!(entity instanceof Player _plrCldCheck102) || !_plrCldCheck102.m_36335_()
							.m_41519_((entity instanceof LivingEntity _livEnt104 ? _livEnt104.m_21206_() : ItemStack.f_41583_).m_41720_()))
							&& Math.random() < 0.6))) {
				// Separate m_216263_ draw for the duration, cast to int, at amplifier 1.
				if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) (Mth.m_216263_(RandomSource.m_216327_(), 70, 80)), 1));
				// Independent second draw, so on a double trigger each hand can add a different
				// amount.
				sourceentity.m_146917_((int) (sourceentity.m_146888_() + Mth.m_216263_(RandomSource.m_216327_(), 70, 80)));
				// Fired again for this hand, at the same position above sourceentity.
				world.m_46796_(2001, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
						Block.m_49956_(Blocks.f_50126_.m_49966_()));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 1.2);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 1.2, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 1);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 0.8);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 0.8, false);
					}
				}
				{
					// Same amount of 2 as the level 2 m_21205_ branch.
					ItemStack _ist = (entity instanceof LivingEntity _livEnt121 ? _livEnt121.m_21206_() : ItemStack.f_41583_);
					if (_ist.m_220157_(2, RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				// Registers the m_21206_ Item with 30, as every branch does.
				if (entity instanceof Player _player)
					_player.m_36335_()
							.m_41524_((entity instanceof LivingEntity _livEnt123 ? _livEnt123.m_21206_() : ItemStack.f_41583_).m_41720_(), 30);
			}
			// Level 3 branch for the m_21205_ stack. It has a 0.7 chance, a fixed 90 for both the
			// effect duration and the counter increase, and amplifier 2. Only levels 1, 2 and 3
			// have branches, so any other level passes the outer != 0 test yet fires none.
			if ((((entity instanceof LivingEntity _livEnt127 ? _livEnt127.m_21205_() : ItemStack.f_41583_)
					.getEnchantmentLevel((PExtraEnchantmentsModEnchantments.CHILLS.get())) == 3)
					&& ((!(entity instanceof Player _plrCldCheck127) || !_plrCldCheck127.m_36335_()
							.m_41519_((entity instanceof LivingEntity _livEnt129 ? _livEnt129.m_21205_() : ItemStack.f_41583_).m_41720_()))
							&& Math.random() < 0.7))) {
				// Fixed 90 ticks at amplifier 2, with no random draw at this level.
				if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 90, 2));
				// Adds exactly 90: 40 before becomes 130 after.
				sourceentity.m_146917_(sourceentity.m_146888_() + 90);
				// Level event unchanged from the lower levels.
				world.m_46796_(2001, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
						Block.m_49956_(Blocks.f_50126_.m_49966_()));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 1.2);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 1.2, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 1);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 0.8);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 0.8, false);
					}
				}
				{
					// Level 3 uses the same m_220157_ amount of 2 as level 2.
					ItemStack _ist = (entity instanceof LivingEntity _livEnt146 ? _livEnt146.m_21205_() : ItemStack.f_41583_);
					if (_ist.m_220157_(2, RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				// Still 30. The level changes chance, effect and counter amount, but never this
				// value.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt148 ? _livEnt148.m_21205_() : ItemStack.f_41583_).m_41720_(), 30);
			}
			// Last branch: level 3 on the m_21206_ stack, identical to the m_21205_ level 3
			// branch. After it, the method returns without reporting which branches fired.
			if ((((entity instanceof LivingEntity _livEnt152 ? _livEnt152.m_21206_() : ItemStack.f_41583_)
					.getEnchantmentLevel((PExtraEnchantmentsModEnchantments.CHILLS.get())) == 3)
					&& ((!(entity instanceof Player _plrCldCheck152) || !_plrCldCheck152.m_36335_()
							.m_41519_((entity instanceof LivingEntity _livEnt154 ? _livEnt154.m_21206_() : ItemStack.f_41583_).m_41720_()))
							&& Math.random() < 0.7))) {
				// Same fixed 90 at amplifier 2, under the same LivingEntity and m_5776_ gate.
				if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 90, 2));
				// A double trigger at level 3 adds 180 in total: 40 becomes 220.
				sourceentity.m_146917_(sourceentity.m_146888_() + 90);
				// Second level event on the same hit if the m_21205_ level 3 branch also fired.
				world.m_46796_(2001, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
						Block.m_49956_(Blocks.f_50126_.m_49966_()));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 1.2);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 1.2, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 1);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_((Player) null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS,
								0.85F, (float) 0.8);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85F,
								(float) 0.8, false);
					}
				}
				{
					// Wear on the m_21206_ stack, applied only when m_220157_ with amount 2
					// returns true.
					ItemStack _ist = (entity instanceof LivingEntity _livEnt171 ? _livEnt171.m_21206_() : ItemStack.f_41583_);
					if (_ist.m_220157_(2, RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				// The key registered here and by the earlier branches is all that carries over to
				// the next event. A later hit's m_41519_ checks read it before any new roll.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt173 ? _livEnt173.m_21206_() : ItemStack.f_41583_).m_41720_(), 30);
			}
		}
	}
}
