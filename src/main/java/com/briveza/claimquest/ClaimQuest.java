/*
 * Forge mod entry point: the constructor subscribes commonSetup to the mod event bus, and
 * commonSetup registers the claim task type only when FTB Quests is loaded, then calls
 * FtbChunksIntegration.register only when FTB Chunks is also loaded.
 */
package com.briveza.claimquest;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(ClaimQuest.MODID)
public class ClaimQuest {
	public static final String MODID = "claimquest";
	public static final Logger LOGGER = LogUtils.getLogger();

	public ClaimQuest() {
		var bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.addListener(this::commonSetup);
	}

	private void commonSetup(final FMLCommonSetupEvent event) {
		if (!ModList.get().isLoaded("ftbquests")) {
			// Optional-dependency contract: do NOTHING that references FTB Quests types.
			LOGGER.info("FTB Quests not present; claim task type will not be registered");
			return;
		}

		// Register on the main thread during common setup, then hook the claim event.
		event.enqueueWork(() -> {
			ClaimQuestTaskTypes.register();
			// Checked after the task type is registered, so FTB Chunks code is only reached when
			// that mod is present.
			if (ModList.get().isLoaded("ftbchunks")) {
				FtbChunksIntegration.register();
				LOGGER.info("Claim Quest: task type registered, claim hook live");
			} else {
				LOGGER.info("FTB Chunks not present; claim task type registered but will not progress");
			}
		});
	}
}
