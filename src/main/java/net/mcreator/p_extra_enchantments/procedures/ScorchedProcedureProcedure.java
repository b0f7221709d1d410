package net.mcreator.p_extra_enchantments.procedures;

import java.util.Optional;

import javax.annotation.Nullable;

import net.mcreator.p_extra_enchantments.init.PExtraEnchantmentsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * When a block is broken while the breaker's m_21205_ item has the SCORCHED enchantment, and a
 * SmeltingRecipe matches the block's item, this spawns that recipe's m_8043_ stack as an item
 * entity at the block centre. It then sets the block to a state built from Blocks.f_50016_ and
 * emits particles. Forge calls onBlockBreak for each BreakEvent, which forwards the position and
 * player to the private execute. The public overload reaches the same logic with a null event, and
 * the event is read only for these values.
 */
@Mod.EventBusSubscriber
public class ScorchedProcedureProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The block coordinates are passed as doubles; new BlockPos(x, y, z) later rebuilds the
		// same position from them.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable BlockEvent.BreakEvent event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without a breaking entity there is no held item to check, so nothing happens.
		if (entity == null)
			return;
		// Non-living entities are checked against ItemStack.f_41583_ instead of a held item.
		if (EnchantmentHelper.m_44843_(PExtraEnchantmentsModEnchantments.SCORCHED.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			if (world instanceof Level _level) {
				// The lookup reads the block before it is replaced and wraps its item form in a
				// single-slot SimpleContainer so the recipe manager can match it.
				Optional<SmeltingRecipe> _recipeOpt = _level.m_7465_().m_44015_(
						RecipeType.f_44108_, new SimpleContainer(new ItemStack(world.m_8055_(new BlockPos(x, y, z)).m_60734_())), _level);
				if (_recipeOpt.isPresent()) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemStack _setStack = _recipeOpt.get().m_8043_().m_41777_();
						// Adding 0.5 to each integer coordinate puts the drop at the block's
						// centre, e.g. block (10, 64, -3) drops at (10.5, 64.5, -2.5).
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, (x + 0.5), (y + 0.5), (z + 0.5), _setStack);
						entityToSpawn.m_32010_(10);
						_serverLevel.m_7967_(entityToSpawn);
					}
					BlockPos _bp = new BlockPos(x, y, z);
					// _bs starts as the default state of Blocks.f_50016_ and gains only the
					// properties copied below.
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// carry over any properties of the old state that the replacement block also has
					for (Property<?> _propertyiterator : _bso.m_61148_().keySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(_propertyiterator.m_61708_());
						if (_property != null) {
							try {
								// If the new block's property rejects a value, the call throws;
								// the empty catch skips that property and keeps copying the rest.
								_bs = _bs.m_61124_(_property, (Comparable) _bso.m_61143_(_propertyiterator));
							} catch (Exception e) {
							}
						}
					}
					// The block is written only when a recipe matched; blocks without a matching
					// recipe are left untouched here.
					world.m_7731_(_bp, _bs, 3);
					// The drop and the particles both need a ServerLevel, so on other Level types
					// only the block is replaced.
					if (world instanceof ServerLevel _serverLvl)
						_serverLvl.m_8767_(ParticleTypes.f_123744_, (x + 0.5), (y + 0.5), (z + 0.5), Mth.m_216271_(RandomSource.m_216327_(), 3, 5), 0, 0, 0, 0.05);
				}
			}
		}
	}
}
