// Stand-in for FTB Quests' quest file on the server.
package dev.ftb.mods.ftbquests.quest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dev.ftb.mods.ftbteams.data.Team;

public class ServerQuestFile {
	public static ServerQuestFile INSTANCE;
	public boolean loading;
	public final List<Quest> quests = new ArrayList<>();
	private final Map<Team, TeamData> data = new HashMap<>();

	public boolean isLoading() {
		return loading;
	}

	/**
	 * Searches tasks only, while FTB Quests' collect scans every quest object.
	 */
	public <T> List<T> collect(Class<T> type) {
		return quests.stream().flatMap(q -> q.tasks.stream()).filter(type::isInstance).map(type::cast).toList();
	}

	public TeamData getData(Team team) {
		return data.get(team);
	}

	public TeamData getOrCreateTeamData(Team team) {
		return data.computeIfAbsent(team, t -> new TeamData());
	}
}
