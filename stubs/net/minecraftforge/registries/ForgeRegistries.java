// Stand-in for Forge's ForgeRegistries, written from what this mod calls: the sound registry holds
// the one game sound the mod plays.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.enchantment.Enchantment;

public class ForgeRegistries {
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();

	static {
		ResourceLocation hurtFreeze = new ResourceLocation("entity.player.hurt_freeze");
		SOUND_EVENTS.register(hurtFreeze, new SoundEvent(hurtFreeze));
	}
}
