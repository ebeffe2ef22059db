package com.briveza.claimquest;

import dev.ftb.mods.ftbchunks.data.ClaimedChunk;
import dev.ftb.mods.ftbchunks.data.FTBChunksTeamData;
import dev.ftb.mods.ftbchunks.event.ClaimedChunkEvent;
import dev.ftb.mods.ftbquests.quest.ServerQuestFile;
import dev.ftb.mods.ftbquests.quest.TeamData;
import dev.ftb.mods.ftbteams.data.Team;

import net.minecraft.commands.CommandSourceStack;

/**
 * Bridges FTB Chunks claim events into FTB Quests {@link ClaimTask}s.
 *
 * <p>{@link #register()} hooks FTB Chunks' {@code ClaimedChunkEvent.AFTER_CLAIM}; on each claim it
 * resolves the claiming team, counts how many chunks the team now holds, and dispatches
 * that count to every {@link ClaimTask} in the loaded quest file via
 * {@link ClaimTask#onClaimedCountChanged}.</p>
 */
final class FtbChunksIntegration {

    /** Guards the one-shot dispatch failure warning. */
    private static boolean warned = false;

    private FtbChunksIntegration() {
    }

    static void register() {
        ClaimedChunkEvent.AFTER_CLAIM.register(FtbChunksIntegration::onChunkClaimed);
    }

    private static void onChunkClaimed(CommandSourceStack source, ClaimedChunk chunk) {
        try {
            ServerQuestFile file = ServerQuestFile.INSTANCE;
            // Returning here only skips task progress for this claim; a missing or still-loading
            // quest file has no tasks to update.
            if (file == null || file.isLoading()) {
                return;
            }

            FTBChunksTeamData teamData = chunk.getTeamData();
            if (teamData == null) {
                return;
            }
            Team claimTeam = teamData.getTeam();
            if (claimTeam == null) {
                return;
            }
            // The team's whole current total is passed on rather than a per-claim increment, so
            // each task gets an absolute count.
            long claimedNow = teamData.getClaimedChunks().size();
            // Creates the quest-side team data when the team has none yet, so a team's first claim
            // is not dropped.
            TeamData questTeamData = file.getOrCreateTeamData(claimTeam);
            // Every ClaimTask gets the same count; no filtering by task happens here.
            for (ClaimTask task : file.collect(ClaimTask.class)) {
                task.onClaimedCountChanged(questTeamData, claimedNow);
            }
        } catch (Exception | LinkageError t) {
            // LinkageError is caught too so an incompatible FTB Chunks version doesn't crash the
            // event handler; only the first failure is warned about, the rest go to debug.
            if (!warned) {
                warned = true;
                ClaimQuest.LOGGER.warn("Claim progress dispatch failed: {}", t.toString());
            }
            ClaimQuest.LOGGER.debug("Claim progress dispatch failure detail", t);
        }
    }
}
