// Stand-in for a team's FTB Quests progress.
package dev.ftb.mods.ftbquests.quest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import dev.ftb.mods.ftbquests.quest.task.Task;

public class TeamData {
	private final Map<Task, Long> progress = new HashMap<>();
	private final Set<Task> completed = new HashSet<>();

	public long getProgress(Task task) {
		return progress.getOrDefault(task, 0L);
	}

	/** A task is completed once its progress reaches its max, and stays completed. */
	public void setProgress(Task task, long value) {
		progress.put(task, value);
		if (value >= task.getMaxProgress()) completed.add(task);
	}

	public boolean isCompleted(Task task) {
		return completed.contains(task);
	}

	public boolean canStartTasks(Quest quest) {
		return quest.dependencies.stream().allMatch(q -> q.tasks.stream().allMatch(this::isCompleted));
	}
}
