/*
 * Loads the mod once through the loader, then reaches it only through Forge's event bus. Hitting a
 * blocking player with m_6469_ triggers the enchantments, tick() posts one server tick, and
 * posting a BreakEvent breaks a block. JUnit builds a new instance, and with it a new ServerLevel,
 * for each test, so the recorded explosions, sounds, level events and entities come from that test
 * alone. The registrations and the mod's static work queue are shared by all tests.
 */
package net.mcreator.p_extra_enchantments;

import static net.mcreator.p_extra_enchantments.init.PExtraEnchantmentsModEnchantments.CHILLS;
import static net.mcreator.p_extra_enchantments.init.PExtraEnchantmentsModEnchantments.REPULSION;
import static net.mcreator.p_extra_enchantments.init.PExtraEnchantmentsModEnchantments.SCORCHED;
import static net.mcreator.p_extra_enchantments.init.PExtraEnchantmentsModEnchantments.SPIKES;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Goes through the mod as the game joins it: loaded by the loader, driven by Forge's bus. */
class PExtraEnchantmentsModTest {
	final ServerLevel level = new ServerLevel();

	@BeforeAll
	static void loadMod() {
		// Runs once before all tests; the RegistryObject fields resolve only after the mod has
		// registered.
		FMLModContainer.loadMods();
	}

	@Test
	void loadingRegistersTheFourEnchantments() {
		// Each name is also the failure message, and assertSame demands the very instance
		// registered under p_extra_enchantments:<name>.
		Map.of("chills", CHILLS, "repulsion", REPULSION, "scorched", SCORCHED, "spikes", SPIKES).forEach((name, enchantment) -> assertSame(enchantment.get(),
				ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("p_extra_enchantments:" + name)), name));
	}

	@Test
	void aBlockingPlayerWhoseEnchantedItemIsNoShieldGetsNothing() {
		ItemStack sword = new ItemStack(new Item("iron_sword", 250));
		sword.enchant(CHILLS.get(), 3);
		sword.enchant(SPIKES.get(), 3);
		sword.enchant(REPULSION.get(), 2);
		Player player = blocker(0, EquipmentSlot.MAINHAND, sword);
		LivingEntity zombie = zombie(player);
		// Chills fires by chance, so many hits are needed before the absence of a freeze means
		// anything.
		for (int i = 0; i < 30; i++)
			hit(player, zombie, zombie);
		// Repulsion acts on later ticks, the last one four ticks after the block, so five ticks
		// let any queued work run before the asserts.
		for (int i = 0; i < 5; i++)
			tick();
		assertEquals(20.0F, zombie.getHealth());
		assertEquals(0, zombie.m_146888_());
		assertTrue(level.explosions.isEmpty());
		assertFalse(player.m_150110_().f_35934_);
		assertEquals(0, sword.getDamageValue());
	}

	@Nested
	class Chills {
		@Test
		void slowsAndFreezesTheAttackerAtTheCostOfTheShield() {
			ItemStack shield = enchanted(Items.f_42740_, CHILLS, 3);
			Player player = blocker(0, EquipmentSlot.MAINHAND, shield);
			LivingEntity zombie = zombie(player);
			// Checks stop as soon as slowness appears, so the values below come from a single
			// proc.
			hitUntil(() -> zombie.getEffect(MobEffects.f_19597_) != null, player, zombie);
			// Record equality: duration 90 and amplifier 2 must both match at level 3.
			assertEquals(new MobEffectInstance(MobEffects.f_19597_, 90, 2), zombie.getEffect(MobEffects.f_19597_));
			assertEquals(90, zombie.m_146888_());
			// The zombie stands at (0.5, 64, 1.5), which floors to block (0, 64, 1); this is the
			// block one above it.
			BlockPos above = new BlockPos(0, 65, 1);
			// Exactly one level event, carrying the block state id of Blocks.f_50126_'s default
			// state.
			assertEquals(List.of(new Level.LevelEvent(2001, above, Block.m_49956_(Blocks.f_50126_.m_49966_()))), level.levelEvents);
			assertEquals(List.of(1.2F, 1.0F, 0.8F), level.sounds.stream().map(Level.Sound::pitch).toList());
			level.sounds.forEach(sound -> {
				assertEquals(above, sound.pos());
				assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), sound.sound());
			});
			// One proc costs the shield 2 durability and puts a 30-tick cooldown on
			// Items.f_42740_.
			assertEquals(2, shield.getDamageValue());
			assertEquals(30, player.m_36335_().getCooldown(Items.f_42740_));
		}

		@Test
		void anArrowAsDirectEntityStopsIt() {
			Player player = blocker(0, EquipmentSlot.MAINHAND, enchanted(Items.f_42740_, CHILLS, 3));
			LivingEntity archer = zombie(player);
			for (int i = 0; i < 30; i++)
				player.m_6469_(new DamageSource(archer, new Arrow(level)), 3);
			assertNull(archer.getEffect(MobEffects.f_19597_));
			assertEquals(0, archer.m_146888_());
		}

		@Test
		void itsCooldownStopsASecondProcOfTheSameShield() {
			Player player = blocker(0, EquipmentSlot.OFFHAND, enchanted(Items.f_42740_, CHILLS, 3));
			LivingEntity zombie = zombie(player);
			hitUntil(() -> zombie.m_146888_() > 0, player, zombie);
			for (int i = 0; i < 30; i++)
				hit(player, zombie, zombie);
			// A second proc would also leave 90 frozen ticks, so the single level event is what
			// shows Chills did not fire again.
			assertEquals(90, zombie.m_146888_());
			assertEquals(1, level.levelEvents.size());
		}
	}

	@Test
	void spikesThreeHurtsTheAttackerOnEveryHit() {
		Player player = blocker(0, EquipmentSlot.MAINHAND, enchanted(Items.f_42740_, SPIKES, 3));
		for (int i = 0; i < 20; i++) {
			// A fresh zombie each round starts at 20 health, so the drop is one hit's Spikes
			// damage; 20 rounds sample the random amount, which must lie in 1 to 3.
			LivingEntity zombie = zombie(player);
			hit(player, zombie, zombie);
			float dealt = 20.0F - zombie.getHealth();
			assertTrue(dealt >= 1 && dealt <= 3, "dealt " + dealt);
		}
	}

	@Nested
	class Repulsion {
		@Test
		void blastsOneTickAfterTheBlockAndPushesThreeTicksLater() {
			Player player = blocker(0, EquipmentSlot.MAINHAND, enchanted(Items.f_42740_, REPULSION, 2));
			LivingEntity zombie = zombie(player);
			hit(player, zombie, zombie);
			// The f_35934_ flag is set by the block itself, before any tick.
			assertTrue(player.m_150110_().f_35934_);
			tick();
			Explosion blast = level.explosions.get(0);
			// Worked: the player stands at (0.5, 64, 0.5), is 1.8 tall and looks along +z, so the
			// blast sits 0.6 of that height up (65.08) and 1.5 ahead (z 2.0), with radius 2.0 for
			// Repulsion II. 1.8F must stay a float, because the exact double comparison only
			// matches the float height widened.
			assertEquals(List.of(0.5, 64 + 1.8F * 0.6, 0.5 + 1.5, 2.0), List.of(blast.x(), blast.y(), blast.z(), (double) blast.radius()));
			tick();
			assertTrue(player.m_150110_().f_35934_, "the flag stays until 3 ticks after the block");
			assertEquals(0, zombie.m_20184_().f_82481_);
			tick();
			assertFalse(player.m_150110_().f_35934_);
			assertEquals(0, zombie.m_20184_().f_82481_);
			tick();
			// The push lands on the fourth tick: 0.25 up and 0.0775 along +z, away from the
			// player.
			assertEquals(0.25, zombie.m_20184_().f_82480_, 1e-9);
			assertEquals(0.075 + 2 * 0.00125, zombie.m_20184_().f_82481_, 1e-9);
			assertEquals(1, level.explosions.size());
			assertEquals(120, player.m_36335_().getCooldown(Items.f_42740_));
		}

		@Test
		void usesTheOffHandOnlyWhenTheMainHandLacksIt() {
			// Cooldowns are per item, so the main hand holds another item: a shield's cooldown
			// would hide a second firing.
			Player both = blocker(0, EquipmentSlot.MAINHAND, enchanted(new Item("iron_sword", 250), REPULSION, 2));
			both.setItemSlot(EquipmentSlot.OFFHAND, enchanted(Items.f_42740_, REPULSION, 1));
			LivingEntity zombie = zombie(both);
			hit(both, zombie, zombie);
			Player offHandOnly = blocker(10, EquipmentSlot.MAINHAND, new ItemStack(Items.f_42740_));
			offHandOnly.setItemSlot(EquipmentSlot.OFFHAND, enchanted(Items.f_42740_, REPULSION, 1));
			LivingEntity secondZombie = zombie(offHandOnly);
			hit(offHandOnly, secondZombie, secondZombie);
			for (int i = 0; i < 4; i++)
				tick();
			// Radii follow the hit order: 2.0 comes from the first player's main-hand Repulsion II
			// and 1.25 from the second player's off-hand Repulsion I. An off-hand firing for the
			// first player would add a third entry.
			assertEquals(List.of(2.0F, 1.25F), level.explosions.stream().map(Explosion::radius).toList());
		}
	}

	@Nested
	class Scorched {
		final Block ore = new Block("iron_ore");
		final Item ingot = new Item("iron_ingot", 0);

		@Test
		void dropsTheSmeltedItemInPlaceOfTheBlock() {
			level.m_7465_().addRecipe(new SmeltingRecipe(ore.asItem(), new ItemStack(ingot)));
			BlockPos pos = new BlockPos(3, 64, 5);
			breakWith(enchanted(new Item("iron_pickaxe", 250), SCORCHED, 1), pos, ore);
			assertSame(Blocks.f_50016_, level.m_8055_(pos).m_60734_());
			List<ItemEntity> drops = level.entities.stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
			assertEquals(1, drops.size());
			ItemEntity drop = drops.get(0);
			assertSame(ingot, drop.getItem().m_41720_());
			assertEquals(List.of(3.5, 64.5, 5.5), List.of(drop.m_20185_(), drop.m_20186_(), drop.m_20189_()));
			assertEquals(10, drop.getPickupDelay());
		}

		@Test
		void leavesABlockWithNoRecipeOrAToolWithoutScorchedAlone() {
			breakWith(enchanted(new Item("iron_pickaxe", 250), SCORCHED, 1), new BlockPos(3, 64, 5), ore);
			// The recipe is added only after the first break, so that break covers the missing
			// recipe and the second covers the unenchanted tool.
			level.m_7465_().addRecipe(new SmeltingRecipe(ore.asItem(), new ItemStack(ingot)));
			breakWith(new ItemStack(new Item("iron_pickaxe", 250)), new BlockPos(3, 64, 6), ore);
			// Both ores still standing and no item entity show that neither break was handled.
			assertSame(ore, level.m_8055_(new BlockPos(3, 64, 5)).m_60734_());
			assertSame(ore, level.m_8055_(new BlockPos(3, 64, 6)).m_60734_());
			assertTrue(level.entities.stream().noneMatch(entity -> entity instanceof ItemEntity));
		}

		void breakWith(ItemStack tool, BlockPos pos, Block block) {
			level.m_7731_(pos, block.m_49966_(), 3);
			// The breaker is a new player at (0.5, 64, 0.5) holding the tool in the main hand, the
			// only slot Scorched is tied to.
			MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, blocker(0, EquipmentSlot.MAINHAND, tool)));
		}
	}

	ItemStack enchanted(Item item, RegistryObject<Enchantment> enchantment, int enchantmentLevel) {
		ItemStack stack = new ItemStack(item);
		stack.enchant(enchantment.get(), enchantmentLevel);
		return stack;
	}

	/** A blocking player at (x + 0.5, 64, 0.5), looking towards +z. */
	Player blocker(int x, EquipmentSlot slot, ItemStack stack) {
		Player player = new Player(level);
		player.setPos(x + 0.5, 64, 0.5);
		player.setItemSlot(slot, stack);
		player.setBlocking(true);
		level.m_7967_(player);
		return player;
	}

	/** A zombie one block in front of the player. */
	LivingEntity zombie(Player player) {
		LivingEntity zombie = new LivingEntity(level);
		// One block ahead on +z, the way a default-yaw player faces; y is fixed at 64, matching
		// every blocker.
		zombie.setPos(player.m_20185_(), 64, 1.5);
		level.m_7967_(zombie);
		return zombie;
	}

	static void hit(Player player, Entity attacker, Entity direct) {
		player.m_6469_(new DamageSource(attacker, direct), 3);
	}

	/** Chills fires by chance: hits a bounded number of times until it has. */
	static void hitUntil(BooleanSupplier fired, Player player, LivingEntity attacker) {
		// The condition is checked before each hit, so hitting stops right after the first firing.
		for (int i = 0; i < 50 && !fired.getAsBoolean(); i++)
			hit(player, attacker, attacker);
		assertTrue(fired.getAsBoolean(), "never fired in 50 hits");
	}

	static void tick() {
		// START then END make one server tick; the mod's queue counts only on END.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
