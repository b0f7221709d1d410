// Stand-in for Minecraft's SmeltingRecipe, written from what this mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record SmeltingRecipe(Item input, ItemStack result) {
	public ItemStack m_8043_() {
		return result;
	}
}
