// Stand-in for Minecraft's SoundSource, written from what this mod calls.
package net.minecraft.sounds;

public enum SoundSource {
	PLAYERS
}
