/*
 * Forge mod entry point: the constructor subscribes this instance to Forge's event bus and
 * attaches the enchantment register to the mod bus. queueServerWork stores each action with a tick
 * count. Every END-phase server tick counts all entries down by one, runs those that reach zero
 * and drops them.
 */
package net.mcreator.p_extra_enchantments;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.p_extra_enchantments.init.PExtraEnchantmentsModEnchantments;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(PExtraEnchantmentsMod.MODID)
public class PExtraEnchantmentsMod {
	public static final String MODID = "p_extra_enchantments";

	public PExtraEnchantmentsMod() {
		// Without this the tick handler below never receives server ticks, and queued work never
		// runs.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		PExtraEnchantmentsModEnchantments.REGISTRY.register(bus);
	}

	/**
	 * Each entry pairs an action with its ticks left; the tick handler decrements that count in
	 * place.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action at the end of the tick-th server tick from now. Work queued by running work
	 * counts from the tick it was queued in.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// START is skipped, so each server tick counts once.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
