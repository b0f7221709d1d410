// Stand-in for Minecraft's Items, written from what this mod calls.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42740_ = new Item("shield", 336);
}
