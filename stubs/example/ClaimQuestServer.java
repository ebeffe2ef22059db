// The stand-in server: does the host's part in loading Claim Quest and drives its jobs.
package example;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.briveza.claimquest.ClaimQuest;

import dev.ftb.mods.ftbchunks.data.FTBChunksTeamData;
import dev.ftb.mods.ftbchunks.event.ClaimedChunkEvent;
import dev.ftb.mods.ftblibrary.config.ConfigGroup;
import dev.ftb.mods.ftbquests.quest.*;
import dev.ftb.mods.ftbquests.quest.task.*;
import dev.ftb.mods.ftbteams.data.Team;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class ClaimQuestServer {
	/** Loads Claim Quest beside the mods given as Forge would; the claim type, or null. */
	public static TaskType load(String mods) {
		// Forge builds the mod list once from the mods it finds, but here each call rebuilds it
		// from the comma list and clears earlier registrations and handlers.
		ModList.get().loaded.clear();
		ModList.get().loaded.addAll(List.of(mods.split(",")));
		TaskTypes.TYPES.clear();
		ClaimedChunkEvent.AFTER_CLAIM.handlers.clear();
		FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
		new ClaimQuest();
		// Forge posts common setup itself after building every mod, but here it follows this one
		// construction at once.
		FMLJavaModLoadingContext.current.post(new FMLCommonSetupEvent());
		return TaskTypes.TYPES.get(new ResourceLocation("claimquest", "claim"));
	}

	/** Types text into the task's value in the quest editor; false when refused. */
	public static boolean edit(Task task, String text) {
		ConfigGroup config = new ConfigGroup();
		task.getConfig(config);
		return config.set("value", text);
	}

	public static void main(String[] args) {
		TaskType type = load(args[0]);
		if (type == null) {
			System.out.println("claimquest:claim is not registered");
			return;
		}
		Quest quest = new Quest();
		Task task = type.createTask(quest);
		if (!edit(task, args[1])) System.out.println("Refused value: " + args[1]);
		CompoundTag saved = new CompoundTag();
		task.writeData(saved);
		task = type.createTask(quest);
		task.readData(saved);
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		task.writeNetData(buffer);
		Task client = type.createTask(new Quest());
		client.readNetData(buffer);
		System.out.println("Saved " + saved + ", required " + task.getMaxProgress() + ", on the client " + client.getMaxProgress());

		quest.tasks.add(task);
		ServerQuestFile file = new ServerQuestFile();
		file.quests.add(quest);
		ServerQuestFile.INSTANCE = file;
		Map<String, FTBChunksTeamData> teams = new HashMap<>();
		for (int i = 2; i < args.length && ModList.get().isLoaded("ftbchunks"); i++) {
			String name = args[i].replaceFirst("^-", "");
			FTBChunksTeamData chunks = teams.computeIfAbsent(name, n -> new FTBChunksTeamData(new Team()));
			if (!args[i].startsWith("-")) {
				chunks.claim(new CommandSourceStack());
			} else if (!chunks.getClaimedChunks().isEmpty()) {
				chunks.getClaimedChunks().remove(0);
			}
			TeamData data = file.getData(chunks.getTeam());
			System.out.println(name + ": " + chunks.getClaimedChunks().size() + " claimed, task "
					+ (data == null ? 0 : data.getProgress(task)) + " of " + task.getMaxProgress()
					+ (data != null && data.isCompleted(task) ? ", complete" : ""));
		}
	}
}
