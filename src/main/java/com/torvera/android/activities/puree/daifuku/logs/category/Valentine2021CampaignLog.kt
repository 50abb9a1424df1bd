/*
 * Defines a valentine campaign's log events as a sealed LogCategory hierarchy. Each payload is
 * built once, at construction, with event_category "valentine2021_campaign".
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class Valentine2021CampaignLog : LogCategory {
    /**
     * Uses the same keys as the spring campaign's TapContents; only event_category differs. Null
     * optional fields are written as JSON null.
     */
    class TapContents(
        val contentId: String,
        val bannerId: String?,
        val recipeId: Long?,
        val keyword: String?,
        val position: Int?,
        val tsukurepoId: Long?
    ) : Valentine2021CampaignLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "valentine2021_campaign")
            addProperty("event_name", "tap_contents")
            addProperty("content_id", contentId)
            addProperty("banner_id", bannerId)
            addProperty("recipe_id", recipeId)
            addProperty("keyword", keyword)
            addProperty("position", position)
            addProperty("tsukurepo_id", tsukurepoId)
        }
    }

    /**
     * Emits the same payload as the spring campaign's link event, apart from the category value.
     */
    class OpenFeaturePageLink(val referrer: String) : Valentine2021CampaignLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "valentine2021_campaign")
            addProperty("event_name", "open_feature_page_link")
            addProperty("referrer", referrer)
        }
    }
}
