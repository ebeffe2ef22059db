package com.briveza.claimquest;

import dev.ftb.mods.ftbchunks.data.ClaimedChunk;
import dev.ftb.mods.ftbchunks.data.FTBChunksTeamData;
import dev.ftb.mods.ftbchunks.event.ClaimedChunkEvent;
import dev.ftb.mods.ftbquests.quest.ServerQuestFile;
import dev.ftb.mods.ftbquests.quest.TeamData;
import dev.ftb.mods.ftbteams.data.Team;

import net.minecraft.commands.CommandSourceStack;

/**
 * Subscribes to FTB Chunks' chunk-claimed event and, on each claim, hands the
 * team's current total claimed-chunk count to every ClaimTask.
 *
 * This class references FTB Chunks types, so call register() ONLY when
 * ftbchunks is loaded.
 */
public final class ClaimProgressHook {
	private static boolean warned;

	private ClaimProgressHook() {
	}

	public static void register() {
		ClaimedChunkEvent.AFTER_CLAIM.register(ClaimProgressHook::onChunkClaimed);
	}

	private static void onChunkClaimed(CommandSourceStack source, ClaimedChunk chunk) {
		// LinkageError is caught alongside Exception so a missing or mismatched FTB class cannot
		// escape into the claim event.
		try {
			var file = ServerQuestFile.INSTANCE;
			// Claims made before a server quest file exists, or while it is loading, are dropped
			// rather than queued.
			if (file == null || file.isLoading()) return;

			FTBChunksTeamData chunkTeam = chunk.getTeamData();
			if (chunkTeam == null) return;
			Team team = chunkTeam.getTeam();
			if (team == null) return;

			// This is the team's absolute total, not an increment, so every task receives the same
			// full count on each claim.
			long claimed = chunkTeam.getClaimedChunks().size();
			TeamData qdata = file.getData(team);
			for (ClaimTask task : file.collect(ClaimTask.class)) {
				task.onClaimedCountChanged(qdata, claimed);
			}
		} catch (LinkageError | Exception t) {
			// Warn once, keep the full detail at debug level
			if (!warned) {
				// Never reset, so only the first failure is warned.
				warned = true;
				ClaimQuest.LOGGER.warn("Claim progress dispatch failed: {}", t.toString());
			}
			ClaimQuest.LOGGER.debug("Claim progress dispatch failure detail", t);
		}
	}
}
