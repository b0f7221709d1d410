// Stand-in for Minecraft's EquipmentSlot, written from what this mod calls.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, OFFHAND
}
