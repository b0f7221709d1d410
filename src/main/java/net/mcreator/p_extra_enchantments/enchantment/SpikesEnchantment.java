/*
 * Spikes is a rare enchantment for any breakable item, tied to the main and off hand, whose
 * m_6586_ override returns 3.
 */
package net.mcreator.p_extra_enchantments.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SpikesEnchantment extends Enchantment {
	public SpikesEnchantment() {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.BREAKABLE, new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
	}

	@Override
	public int m_6586_() {
		return 3;
	}
}
