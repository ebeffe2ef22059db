// Stand-in for Minecraft's compound tag, holding longs.
package net.minecraft.nbt;

import java.util.TreeMap;

public class CompoundTag {
	private final TreeMap<String, Long> values = new TreeMap<>();

	public void m_128356_(String key, long value) {
		values.put(key, value);
	}

	public long m_128454_(String key) {
		return values.getOrDefault(key, 0L);
	}

	@Override
	public String toString() {
		// Prints {value=7}, not Minecraft's SNBT {value:7L}.
		return values.toString();
	}
}
