/*
 * Tests the claim task end to end. open loads the mod with both FTB mods, sets the task's value
 * through the editor and installs a one-quest file as ServerQuestFile.INSTANCE. claim fires one
 * AFTER_CLAIM per chunk for a single team, and progress reads that team's stored progress. JUnit
 * makes a new instance for each test, so quest, file and team start fresh, while load resets the
 * static registrations.
 */
package com.briveza.claimquest;

import static org.junit.jupiter.api.Assertions.*;

import dev.ftb.mods.ftbchunks.data.FTBChunksTeamData;
import dev.ftb.mods.ftbchunks.event.ClaimedChunkEvent;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.ServerQuestFile;
import dev.ftb.mods.ftbteams.data.Team;
import example.ClaimQuestServer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

import org.junit.jupiter.api.Test;

class ClaimQuestTest {
	private final Quest quest = new Quest();
	private final ServerQuestFile file = new ServerQuestFile();
	private final FTBChunksTeamData team = new FTBChunksTeamData(new Team());

	/** Loads the mod beside both FTB mods, with one claim task of the value typed in the quest file. */
	private ClaimTask open(String value) {
		ClaimTask task = (ClaimTask) ClaimQuestServer.load("ftbquests,ftbchunks").createTask(quest);
		ClaimQuestServer.edit(task, value);
		quest.tasks.add(task);
		file.quests.add(quest);
		ServerQuestFile.INSTANCE = file;
		return task;
	}

	private void claim(int chunks) {
		for (int i = 0; i < chunks; i++) team.claim(new CommandSourceStack());
	}

	private long progress(ClaimTask task) {
		// getData returns null until a claim has created the team's data, so this fails if called
		// earlier.
		return file.getData(team.getTeam()).getProgress(task);
	}

	@Test
	void setupRegistersTheTypeWithFtbQuestsAndTheHookWithFtbChunks() {
		ClaimTask task = open("1");
		assertSame(ClaimQuestTaskTypes.CLAIM, task.getType());
		assertEquals(1, ClaimedChunkEvent.AFTER_CLAIM.handlers.size());
		// Reloading with only ftbquests clears the hook and adds none, and with neither mod the
		// type is missing.
		assertNotNull(ClaimQuestServer.load("ftbquests"));
		assertTrue(ClaimedChunkEvent.AFTER_CLAIM.handlers.isEmpty());
		assertNull(ClaimQuestServer.load("none"));
	}

	@Test
	void editorSetsTheValueWithinItsRange() {
		ClaimTask task = open("5");
		assertEquals(5, task.getMaxProgress());
		// The editor refuses 0, so the value stays 5.
		assertFalse(ClaimQuestServer.edit(task, "0"));
		assertEquals(5, task.getMaxProgress());
	}

	@Test
	void savedValueLoadsBackWithAFloorOfOne() {
		CompoundTag nbt = new CompoundTag();
		open("7").writeData(nbt);
		ClaimTask loaded = new ClaimTask(quest);
		loaded.readData(nbt);
		assertEquals(7, loaded.getMaxProgress());
		// A saved 0 must load back as 1.
		nbt.m_128356_("value", 0);
		loaded.readData(nbt);
		assertEquals(1, loaded.getMaxProgress());
	}

	@Test
	void syncedValueReachesTheClientWithAFloorOfOne() {
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		open("7").writeNetData(buffer);
		// Reads take longs in write order, so the second read gets -3, which must come out as 1.
		buffer.m_130103_(-3);
		ClaimTask client = new ClaimTask(new Quest());
		client.readNetData(buffer);
		assertEquals(7, client.getMaxProgress());
		client.readNetData(buffer);
		assertEquals(1, client.getMaxProgress());
	}

	@Test
	void firstClaimOfATeamWithoutQuestDataCounts() {
		ClaimTask task = open("3");
		claim(1);
		assertEquals(1, progress(task));
	}

	@Test
	void claimsWhileTheFileLoadsAreDroppedAndLaterCountsCapped() {
		ClaimTask task = open("2");
		file.loading = true;
		claim(2);
		assertNull(file.getData(team.getTeam()));
		file.loading = false;
		claim(1);
		// Only one claim comes after loading, yet progress is 2: the team holds 3 chunks by then
		// and progress stops at the value.
		assertEquals(2, progress(task));
	}

	@Test
	void progressNeverGoesDownNorMovesOnceComplete() {
		ClaimTask task = open("5");
		claim(3);
		// Dropping 2 chunks leaves 1, and one claim makes 2, which is below the stored 3, so
		// progress stays at 3.
		team.getClaimedChunks().subList(0, 2).clear();
		claim(1);
		assertEquals(3, progress(task));
		claim(3);
		ClaimQuestServer.edit(task, "9");
		// The team reached 5 of 5 and completed, so raising the value to 9 afterwards leaves
		// progress at 5.
		claim(1);
		assertEquals(5, progress(task));
	}

	@Test
	void tasksOfAQuestThatCannotStartAreLeftAlone() {
		ClaimTask task = open("3");
		Quest locked = new Quest();
		locked.tasks.add(new ClaimTask(locked));
		quest.dependencies.add(locked);
		// The locked quest's task is never completed, so this claim leaves the task at 0.
		claim(1);
		assertEquals(0, progress(task));
	}
}
