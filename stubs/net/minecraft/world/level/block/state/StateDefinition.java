// Stand-in for Minecraft's StateDefinition, written from what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
	private final Map<String, Property<?>> properties = new HashMap<>();

	public StateDefinition(Collection<Property<?>> properties) {
		// A duplicate name keeps the later property here, whereas the game's builder throws on a
		// duplicate.
		for (Property<?> property : properties)
			this.properties.put(property.m_61708_(), property);
	}

	public Property<?> m_61081_(String name) {
		return properties.get(name);
	}
}
