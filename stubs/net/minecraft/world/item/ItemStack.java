// Stand-in for Minecraft's ItemStack, written from what this mod calls, with Forge's
// getEnchantmentLevel.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

/**
 * An empty stack gives null from m_41720_, where Minecraft gives air, and m_220157_ ignores its
 * random source and player, so Unbreaking never spares damage as it does in Minecraft.
 */
public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((Item) null);
	private final Item item;
	private int count;
	private int damage;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(Item item) {
		this.item = item;
		this.count = item == null ? 0 : 1;
	}

	public ItemStack(Block block) {
		this(block.asItem());
	}

	/** An empty stack holds no item. */
	public Item m_41720_() {
		return count > 0 ? item : null;
	}

	public void enchant(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return count > 0 ? enchantments.getOrDefault(enchantment, 0) : 0;
	}

	/** Adds damage and answers whether the stack broke. */
	public boolean m_220157_(int amount, RandomSource random, @Nullable Player player) {
		if (item == null || item.getMaxDamage() <= 0)
			return false;
		damage += amount;
		return damage >= item.getMaxDamage();
	}

	public int getDamageValue() {
		return damage;
	}

	public void m_41721_(int damage) {
		this.damage = damage;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item);
		copy.count = count;
		copy.damage = damage;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
