// Stand-in for an FTB Chunks claimed chunk.
package dev.ftb.mods.ftbchunks.data;

public record ClaimedChunk(FTBChunksTeamData teamData) {
	public FTBChunksTeamData getTeamData() {
		return teamData;
	}
}
