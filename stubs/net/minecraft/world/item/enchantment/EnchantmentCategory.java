// Stand-in for Minecraft's EnchantmentCategory, written from what this mod calls.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
	BREAKABLE, DIGGER
}
