package com.briveza.claimquest;

import dev.ftb.mods.ftblibrary.icon.ItemIcon;
import dev.ftb.mods.ftbquests.quest.task.TaskType;
import dev.ftb.mods.ftbquests.quest.task.TaskTypes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

public final class ClaimQuestTaskTypes {
	/**
	 * Null until register() runs, and it stays null when FTB Quests is absent.
	 */
	public static TaskType CLAIM;

	private ClaimQuestTaskTypes() {
	}

	/**
	 * Registers the claim task type. Called on the main thread from
	 * FMLCommonSetupEvent.enqueueWork. See {@link ClaimQuest#commonSetup}.
	 */
	public static void register() {
		// The type id is claimquest:claim, built from MODID.
		CLAIM = TaskTypes.register(
				new ResourceLocation(ClaimQuest.MODID, "claim"),
				ClaimTask::new,
				() -> ItemIcon.getItemIcon(Items.f_42676_));
	}
}
