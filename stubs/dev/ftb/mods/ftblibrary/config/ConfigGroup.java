// Stand-in for FTB Library's config group, as the quest editor fills it.
package dev.ftb.mods.ftblibrary.config;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class ConfigGroup {
	private final Map<String, Predicate<String>> entries = new HashMap<>();

	public void addLong(String id, long value, Consumer<Long> callback, long defaultValue, long min, long max) {
		entries.put(id, text -> {
			long typed;
			try {
				typed = Long.parseLong(text);
			} catch (NumberFormatException e) {
				return false;
			}
			if (typed < min || typed > max) return false;
			callback.accept(typed);
			return true;
		});
	}

	/** Sets an entry from text typed in the editor; false when the text is refused. */
	public boolean set(String id, String text) {
		return entries.get(id).test(text);
	}
}
