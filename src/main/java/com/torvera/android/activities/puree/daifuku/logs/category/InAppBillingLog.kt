/*
 * Declares a sealed set of in-app billing log events. The single subtype carries fixed JSON
 * properties with its category and event name, and the companion function builds a fresh instance
 * of it.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.google.gson.JsonObject

sealed class InAppBillingLog : LogCategory {
    class ShowSpotifyCampaignPageAfterPsPurchaseCompleted : InAppBillingLog() {
        override val properties: JsonObject = jsonObjectOf("event_category", "in_app_billing", "event_name", "show_spotify_campaign_page_after_ps_purchase_completed")
    }

    companion object {
        fun showSpotifyCampaignPageAfterPsPurchaseCompleted() = ShowSpotifyCampaignPageAfterPsPurchaseCompleted()
    }
}
