// Stand-in for an FTB Quests task.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftblibrary.config.ConfigGroup;
import dev.ftb.mods.ftbquests.quest.Quest;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public abstract class Task {
	protected final Quest quest;

	public Task(Quest quest) {
		this.quest = quest;
	}

	public abstract TaskType getType();

	public abstract long getMaxProgress();

	public void getConfig(ConfigGroup config) {
	}

	/**
	 * Empty here, while FTB Quests' Task saves and loads its base fields.
	 */
	public void writeData(CompoundTag nbt) {
	}

	public void readData(CompoundTag nbt) {
	}

	public void writeNetData(FriendlyByteBuf buffer) {
	}

	public void readNetData(FriendlyByteBuf buffer) {
	}
}
