package com.briveza.claimquest;

/**
 * Bridges FTB Quests into ClaimQuest's registered task types.
 *
 * <p>{@link #register()} registers the claim task types from {@link ClaimQuestTaskTypes}.</p>
 */
final class FtbQuestsIntegration {

    private FtbQuestsIntegration() {
    }

    static void register() {
        // Registration is fully delegated; this class adds nothing of its own.
        ClaimQuestTaskTypes.register();
    }
}
