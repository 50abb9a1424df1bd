/*
 * Builds analytics payloads for a startup dialog in the seasonal campaign. Each of the three
 * subclasses fixes event_category to seasonal_campaign and sets its own event_name, then adds the
 * dialog identifier and campaign name. The companion functions only construct the matching
 * subclass, so a caller can write SeasonalCampaignLog.showStartupDialog(id, name) and pass the
 * result on as a LogCategory.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf


/**
 * Being sealed, these three subclasses are the only kinds, so a when over them needs no else
 * branch.
 */
sealed class SeasonalCampaignLog : LogCategory {

    companion object {
        fun actionStartupDialog(
            dialogIdentifier: String,
            campaignName: String
        ) = ActionStartupDialog(dialogIdentifier, campaignName)

        fun cancelStartupDialog(
            dialogIdentifier: String,
            campaignName: String
        ) = CancelStartupDialog(dialogIdentifier, campaignName)

        fun showStartupDialog(
            dialogIdentifier: String,
            campaignName: String
        ) = ShowStartupDialog(dialogIdentifier, campaignName)
    }

    class ActionStartupDialog(
        private val dialogIdentifier: String,
        private val campaignName: String
    ) : SeasonalCampaignLog() {
        /**
         * The payload is built once, at construction, from the constructor values. The category
         * and event name go in first, and apply adds the two dialog fields to that same object
         * before it is assigned.
         */
        override val properties = jsonObjectOf(
            "event_category", "seasonal_campaign",
            "event_name", "action_startup_dialog"
        ).apply {
            addProperty("dialog_identifier", dialogIdentifier)
            addProperty("campaign_name", campaignName)
        }
    }

    class CancelStartupDialog(
        private val dialogIdentifier: String,
        private val campaignName: String
    ) : SeasonalCampaignLog() {
        /**
         * The payload has the same shape as ActionStartupDialog's; only event_name differs.
         */
        override val properties = jsonObjectOf(
            "event_category", "seasonal_campaign",
            "event_name", "cancel_startup_dialog"
        ).apply {
            addProperty("dialog_identifier", dialogIdentifier)
            addProperty("campaign_name", campaignName)
        }
    }

    class ShowStartupDialog(
        private val dialogIdentifier: String,
        private val campaignName: String
    ) : SeasonalCampaignLog() {
        /**
         * The payload has the same shape again, with show_startup_dialog as its event_name.
         */
        override val properties = jsonObjectOf(
            "event_category", "seasonal_campaign",
            "event_name", "show_startup_dialog"
        ).apply {
            addProperty("dialog_identifier", dialogIdentifier)
            addProperty("campaign_name", campaignName)
        }
    }
}
