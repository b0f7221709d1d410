// Stand-in for Minecraft's ItemCooldowns, written from what this mod calls. Nothing ticks a
// player here, so a cooldown lasts as long as the player.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, Integer> cooldowns = new HashMap<>();

	public void m_41524_(Item item, int ticks) {
		cooldowns.put(item, ticks);
	}

	public int getCooldown(Item item) {
		return cooldowns.getOrDefault(item, 0);
	}

	public boolean m_41519_(Item item) {
		return getCooldown(item) > 0;
	}
}
