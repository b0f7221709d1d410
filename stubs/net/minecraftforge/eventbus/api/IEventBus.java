// Stand-in for Forge's IEventBus, written from what this mod calls.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class subscribes its static @SubscribeEvent methods; an instance its instance ones. */
	void register(Object target);

	/** Calls each subscribed method whose one parameter accepts the event. */
	void post(Event event);
}
