/*
 * Builds the deferred enchantment register under the mod id and adds the four enchantments to it
 * by path. Each supplier runs only when Forge fires registration on the mod bus, which the mod's
 * constructor attaches this register to. Until then the RegistryObject fields hold no instance,
 * which is why the test loads the mod before any test runs.
 */
package net.mcreator.p_extra_enchantments.init;

import net.mcreator.p_extra_enchantments.PExtraEnchantmentsMod;
import net.mcreator.p_extra_enchantments.enchantment.ChillsEnchantment;
import net.mcreator.p_extra_enchantments.enchantment.RepulsionEnchantment;
import net.mcreator.p_extra_enchantments.enchantment.ScorchedEnchantment;
import net.mcreator.p_extra_enchantments.enchantment.SpikesEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PExtraEnchantmentsModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, PExtraEnchantmentsMod.MODID);
	public static final RegistryObject<Enchantment> CHILLS = REGISTRY.register("chills", () -> new ChillsEnchantment());
	public static final RegistryObject<Enchantment> REPULSION = REGISTRY.register("repulsion", () -> new RepulsionEnchantment());
	public static final RegistryObject<Enchantment> SCORCHED = REGISTRY.register("scorched", () -> new ScorchedEnchantment());
	public static final RegistryObject<Enchantment> SPIKES = REGISTRY.register("spikes", () -> new SpikesEnchantment());
}
