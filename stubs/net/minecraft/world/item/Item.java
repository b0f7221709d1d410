// Stand-in for Minecraft's Item, written from what this mod calls.
package net.minecraft.world.item;

public class Item {
	private final String name;
	private final int maxDamage;

	/** maxDamage 0: the item takes no damage. */
	public Item(String name, int maxDamage) {
		this.name = name;
		this.maxDamage = maxDamage;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	@Override
	public String toString() {
		return name;
	}
}
