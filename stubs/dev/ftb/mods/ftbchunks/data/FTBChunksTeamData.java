// Stand-in for a team's FTB Chunks data.
package dev.ftb.mods.ftbchunks.data;

import java.util.ArrayList;
import java.util.List;

import dev.ftb.mods.ftbchunks.event.ClaimedChunkEvent;
import dev.ftb.mods.ftbteams.data.Team;

import net.minecraft.commands.CommandSourceStack;

public class FTBChunksTeamData {
	private final Team team;
	private final List<ClaimedChunk> claimed = new ArrayList<>();

	public FTBChunksTeamData(Team team) {
		this.team = team;
	}

	public Team getTeam() {
		return team;
	}

	public List<ClaimedChunk> getClaimedChunks() {
		return claimed;
	}

	/**
	 * Claims with no position or limit check, unlike FTB Chunks.
	 */
	public void claim(CommandSourceStack source) {
		ClaimedChunk chunk = new ClaimedChunk(this);
		claimed.add(chunk);
		ClaimedChunkEvent.AFTER_CLAIM.fire(source, chunk);
	}
}
