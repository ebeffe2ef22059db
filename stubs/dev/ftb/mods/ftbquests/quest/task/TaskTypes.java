// Stand-in for FTB Quests' task type registry.
package dev.ftb.mods.ftbquests.quest.task;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import dev.ftb.mods.ftblibrary.icon.ItemIcon;
import dev.ftb.mods.ftbquests.quest.Quest;

import net.minecraft.resources.ResourceLocation;

public final class TaskTypes {
	public static final Map<ResourceLocation, TaskType> TYPES = new HashMap<>();

	/**
	 * The icon is dropped here, while FTB Quests keeps it on the type.
	 */
	public static TaskType register(ResourceLocation id, Function<Quest, Task> provider, Supplier<ItemIcon> icon) {
		TaskType type = new TaskType(provider);
		TYPES.put(id, type);
		return type;
	}
}
