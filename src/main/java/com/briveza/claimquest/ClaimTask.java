/*
 * Defines a quest task that completes once a reported claimed count reaches a configurable
 * required count of at least 1. The count is edited through the config group, saved to NBT and
 * synced over the network, and progress is pushed in through onClaimedCountChanged.
 */
package com.briveza.claimquest;

import dev.ftb.mods.ftblibrary.config.ConfigGroup;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.TeamData;
import dev.ftb.mods.ftbquests.quest.task.Task;
import dev.ftb.mods.ftbquests.quest.task.TaskType;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public class ClaimTask extends Task {
    /**
     * Required count; it is also the task's max progress.
     */
    private long value = 1L;

    public ClaimTask(Quest quest) {
        super(quest);
    }

    @Override
    public TaskType getType() {
        return ClaimQuestTaskTypes.CLAIM;
    }

    @Override
    public long getMaxProgress() {
        return value;
    }

    @Override
    public void getConfig(ConfigGroup config) {
        super.getConfig(config);
        config.addLong("value", value, v -> value = v, 1L, 1L, Long.MAX_VALUE);
    }

    @Override
    public void writeData(CompoundTag nbt) {
        super.writeData(nbt);
        nbt.m_128356_("value", value);
    }

    @Override
    public void readData(CompoundTag nbt) {
        super.readData(nbt);
        // Clamped so a missing or non-positive stored value still yields a max progress of at
        // least 1.
        this.value = Math.max(nbt.m_128454_("value"), 1L);
    }

    @Override
    public void writeNetData(FriendlyByteBuf buffer) {
        super.writeNetData(buffer);
        buffer.m_130103_(value);
    }

    @Override
    public void readNetData(FriendlyByteBuf buffer) {
        super.readNetData(buffer);
        this.value = Math.max(buffer.m_130258_(), 1L);
    }

    public void onClaimedCountChanged(TeamData data, long claimedCount) {
        // Completed tasks and quests whose tasks cannot start yet are left untouched.
        if (data.isCompleted(this) || !data.canStartTasks(quest)) {
            return;
        }

        // Progress is capped at the required count and never decreases
        long target = Math.min(claimedCount, this.value);
        // With value 5, a claimed count of 8 sets progress to 5, and a later count of 3 leaves it
        // at 5.
        if (target > data.getProgress(this)) {
            data.setProgress(this, target);
        }
    }
}
