// Plays the game's part for this mod, like the rest of stubs/ a stand-in: it loads the mod through
// the stand-in's loader, makes a server level and, for each job, a fresh player with a zombie a
// block in front of it, and prints what the mod's own code did.
import net.mcreator.p_extra_enchantments.init.PExtraEnchantmentsModEnchantments;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.RegistryObject;

public class Example {
	public static void main(String[] args) {
		FMLModContainer.loadMods();
		ServerLevel level = new ServerLevel();
		chills(level);
		spikes(level);
		repulsion(level);
		scorched(level);
	}

	static void chills(ServerLevel level) {
		ItemStack shield = enchanted(Items.f_42740_, PExtraEnchantmentsModEnchantments.CHILLS, 3);
		Player player = player(level, 0, EquipmentSlot.MAINHAND, shield);
		LivingEntity zombie = zombie(player);
		int hits = 0;
		// The cap of 100 ends the loop if the zombie never gets slowness, and hits then tells
		// which hit gave it.
		while (zombie.getEffect(MobEffects.f_19597_) == null && hits < 100) {
			player.m_6469_(new DamageSource(zombie, zombie), 3);
			hits++;
		}
		MobEffectInstance slowness = zombie.getEffect(MobEffects.f_19597_);
		System.out.println("Chills III in the main hand, fired on hit " + hits + ": zombie slowness " + slowness.duration() + " ticks, amplifier "
				+ slowness.amplifier() + "; frozen ticks " + zombie.m_146888_());
		for (Level.LevelEvent event : level.levelEvents)
			System.out.println("  level event " + event.type() + " at " + event.pos() + ", block state id " + event.data());
		for (Level.Sound sound : level.sounds)
			System.out.println("  sound " + sound.sound() + " at " + sound.pos() + ", volume " + sound.volume() + ", pitch " + sound.pitch());
		System.out.println("  shield damage " + shield.getDamageValue() + ", cooldown " + player.m_36335_().getCooldown(Items.f_42740_) + " ticks");
		// Players sit at x 0, 5, 10, 20 and 30, so the jobs' entities, which all share one level,
		// are at least five blocks apart.
		Player archerTarget = player(level, 5, EquipmentSlot.MAINHAND, enchanted(Items.f_42740_, PExtraEnchantmentsModEnchantments.CHILLS, 3));
		LivingEntity archer = zombie(archerTarget);
		for (int i = 0; i < 20; i++)
			archerTarget.m_6469_(new DamageSource(archer, new Arrow(level)), 3);
		System.out.println("Chills III, 20 hits by an arrow: shooter slowness " + (archer.getEffect(MobEffects.f_19597_) == null ? "none" : "set") + ", frozen ticks " + archer.m_146888_());
	}

	static void spikes(ServerLevel level) {
		Player player = player(level, 10, EquipmentSlot.MAINHAND, enchanted(Items.f_42740_, PExtraEnchantmentsModEnchantments.SPIKES, 3));
		LivingEntity zombie = zombie(player);
		float before = zombie.getHealth();
		player.m_6469_(new DamageSource(zombie, zombie), 3);
		System.out.println("Spikes III: zombie health " + before + " before the hit, " + zombie.getHealth() + " after; player health " + player.getHealth());
	}

	static void repulsion(ServerLevel level) {
		Player player = player(level, 20, EquipmentSlot.OFFHAND, enchanted(Items.f_42740_, PExtraEnchantmentsModEnchantments.REPULSION, 2));
		LivingEntity zombie = zombie(player);
		player.m_20256_(new Vec3(0, 0, 0.1));
		player.m_6469_(new DamageSource(zombie, zombie), 3);
		System.out.println("Repulsion II in the off hand, blocked: invulnerable " + player.m_150110_().f_35934_);
		for (int tick = 1; tick <= 5; tick++) {
			// Explosions already in the level's list are skipped, so each tick prints only those
			// that its two tick events added.
			int explosions = level.explosions.size();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			System.out.println("  tick " + tick + ": invulnerable " + player.m_150110_().f_35934_ + ", player motion " + player.m_20184_() + ", zombie motion "
					+ zombie.m_20184_());
			for (Explosion explosion : level.explosions.subList(explosions, level.explosions.size()))
				System.out.println("    explosion at " + new Vec3(explosion.x(), explosion.y(), explosion.z()) + ", strength " + explosion.radius());
		}
	}

	static void scorched(ServerLevel level) {
		Block ore = new Block("iron_ore");
		level.m_7465_().addRecipe(new SmeltingRecipe(ore.asItem(), new ItemStack(new Item("iron_ingot", 0))));
		Player player = player(level, 30, EquipmentSlot.MAINHAND, enchanted(new Item("iron_pickaxe", 250), PExtraEnchantmentsModEnchantments.SCORCHED, 1));
		Block stone = new Block("stone");
		for (Block block : new Block[]{ore, stone}) {
			BlockPos pos = new BlockPos(30, 64, block == ore ? 5 : 6);
			level.m_7731_(pos, block.m_49966_(), 3);
			// The counts taken before the break event let the loops below print only the drops and
			// particles that this one break added.
			int entities = level.entities.size(), particles = level.particles.size();
			MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, player));
			System.out.println("Scorched pickaxe breaks " + block + ": the block at " + pos + " is now " + level.m_8055_(pos));
			for (Entity entity : level.entities.subList(entities, level.entities.size()))
				if (entity instanceof ItemEntity drop)
					System.out.println("  dropped " + drop.getItem() + " at " + new Vec3(drop.m_20185_(), drop.m_20186_(), drop.m_20189_()) + ", pickup delay "
							+ drop.getPickupDelay());
			level.particles.subList(particles, level.particles.size()).forEach(burst -> System.out.println("  " + burst));
		}
	}

	static ItemStack enchanted(Item item, RegistryObject<Enchantment> enchantment, int level) {
		ItemStack stack = new ItemStack(item);
		stack.enchant(enchantment.get(), level);
		return stack;
	}

	/** A blocking player at (x + 0.5, 64, 0.5), looking towards +z. */
	static Player player(ServerLevel level, int x, EquipmentSlot slot, ItemStack stack) {
		Player player = new Player(level);
		player.setPos(x + 0.5, 64, 0.5);
		player.setItemSlot(slot, stack);
		player.setBlocking(true);
		level.m_7967_(player);
		return player;
	}

	/** A zombie one block in front of the player. */
	static LivingEntity zombie(Player player) {
		LivingEntity zombie = new LivingEntity(player.f_19853_);
		zombie.setPos(player.m_20185_(), player.m_20186_(), player.m_20189_() + 1);
		player.f_19853_.m_7967_(zombie);
		return zombie;
	}
}
