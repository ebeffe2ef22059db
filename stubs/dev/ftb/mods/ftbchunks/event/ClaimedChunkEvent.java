// Stand-in for FTB Chunks' claim events.
package dev.ftb.mods.ftbchunks.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import dev.ftb.mods.ftbchunks.data.ClaimedChunk;

import net.minecraft.commands.CommandSourceStack;

public final class ClaimedChunkEvent {
	public static final ClaimedChunkEvent AFTER_CLAIM = new ClaimedChunkEvent();
	public final List<BiConsumer<CommandSourceStack, ClaimedChunk>> handlers = new ArrayList<>();

	public void register(BiConsumer<CommandSourceStack, ClaimedChunk> handler) {
		handlers.add(handler);
	}

	public void fire(CommandSourceStack source, ClaimedChunk chunk) {
		handlers.forEach(handler -> handler.accept(source, chunk));
	}
}
