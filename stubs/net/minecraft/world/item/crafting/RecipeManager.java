// Stand-in for Minecraft's RecipeManager, written from what this mod calls. Smelting is the only
// recipe type here.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.level.Level;

public class RecipeManager {
	private final List<SmeltingRecipe> recipes = new ArrayList<>();

	public void addRecipe(SmeltingRecipe recipe) {
		recipes.add(recipe);
	}

	/** The first recipe whose input is the container's item. */
	public Optional<SmeltingRecipe> m_44015_(RecipeType type, SimpleContainer container, Level level) {
		return recipes.stream().filter(recipe -> recipe.input() == container.m_8020_(0).m_41720_()).findFirst();
	}
}
