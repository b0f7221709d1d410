// Stand-in for Minecraft's MobEffectInstance, written from what this mod calls.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier) {
}
