// Stand-in for Minecraft's network buffer, holding longs in order.
package net.minecraft.network;

import java.util.ArrayDeque;

public class FriendlyByteBuf {
	private final ArrayDeque<Long> longs = new ArrayDeque<>();

	public void m_130103_(long value) {
		longs.add(value);
	}

	public long m_130258_() {
		return longs.remove();
	}
}
