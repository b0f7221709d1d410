/*
 * Scorched is a rare enchantment for digging tools in the main hand only, and it keeps
 * Enchantment's own m_6586_.
 */
package net.mcreator.p_extra_enchantments.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ScorchedEnchantment extends Enchantment {
	public ScorchedEnchantment() {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}
}
