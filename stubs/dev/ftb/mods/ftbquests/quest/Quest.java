// Stand-in for an FTB Quests quest.
package dev.ftb.mods.ftbquests.quest;

import java.util.ArrayList;
import java.util.List;

import dev.ftb.mods.ftbquests.quest.task.Task;

public class Quest {
	public final List<Task> tasks = new ArrayList<>();
	public final List<Quest> dependencies = new ArrayList<>();
}
