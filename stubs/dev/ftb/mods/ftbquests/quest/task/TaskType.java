// Stand-in for an FTB Quests task type.
package dev.ftb.mods.ftbquests.quest.task;

import java.util.function.Function;

import dev.ftb.mods.ftbquests.quest.Quest;

public record TaskType(Function<Quest, Task> provider) {
	public Task createTask(Quest quest) {
		return provider.apply(quest);
	}
}
