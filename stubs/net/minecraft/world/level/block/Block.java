// Stand-in for Minecraft's Block, written from what this mod calls.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * Only each block's default state is registered, so m_49956_ gives -1 for any other state, where
 * Minecraft numbers every state.
 */
public class Block {
	private static final List<BlockState> BLOCK_STATE_REGISTRY = new ArrayList<>();
	private final String name;
	private final Item item;
	private final BlockState defaultBlockState = new BlockState(this, Map.of());
	private final StateDefinition stateDefinition = new StateDefinition(defaultBlockState.m_61148_().keySet());

	public Block(String name) {
		this.name = name;
		this.item = new Item(name, 0);
		BLOCK_STATE_REGISTRY.add(defaultBlockState);
	}

	public static int m_49956_(BlockState state) {
		return BLOCK_STATE_REGISTRY.indexOf(state);
	}

	public BlockState m_49966_() {
		return defaultBlockState;
	}

	public StateDefinition m_49965_() {
		return stateDefinition;
	}

	public Item asItem() {
		return item;
	}

	@Override
	public String toString() {
		return name;
	}
}
