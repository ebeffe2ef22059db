// Stand-in for an FTB Teams team.
package dev.ftb.mods.ftbteams.data;

public class Team {
}
