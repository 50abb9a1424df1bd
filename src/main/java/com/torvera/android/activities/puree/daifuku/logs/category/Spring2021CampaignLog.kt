/*
 * Defines a spring campaign's log events as a sealed LogCategory hierarchy. Each subclass builds a
 * Gson payload once, at construction, with event_category "spring2021_campaign" and its own
 * event_name. Nullable arguments are passed straight to addProperty, and Gson stores a null value
 * as JSON null, so the key is still present.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class Spring2021CampaignLog : LogCategory {
    /**
     * The three startup-dialog events share the dialog_identifier key, so show, action and cancel
     * records for one dialog can be matched on it.
     */
    class ShowStartupDialog(val dialogIdentifier: String) : Spring2021CampaignLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "spring2021_campaign")
            addProperty("event_name", "show_startup_dialog")
            addProperty("dialog_identifier", dialogIdentifier)
        }
    }

    class ActionStartupDialog(val dialogIdentifier: String) : Spring2021CampaignLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "spring2021_campaign")
            addProperty("event_name", "action_startup_dialog")
            addProperty("dialog_identifier", dialogIdentifier)
        }
    }

    class CancelStartupDialog(val dialogIdentifier: String) : Spring2021CampaignLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "spring2021_campaign")
            addProperty("event_name", "cancel_startup_dialog")
            addProperty("dialog_identifier", dialogIdentifier)
        }
    }

    /**
     * When bannerId is null, "banner_id" is written as JSON null rather than left out.
     */
    class ShowContents(val contentId: String, val bannerId: String?) : Spring2021CampaignLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "spring2021_campaign")
            addProperty("event_name", "show_contents")
            addProperty("content_id", contentId)
            addProperty("banner_id", bannerId)
        }
    }

    /**
     * Only contentId is required. Every other field is written even when null; for example,
     * TapContents("c1", null, 42L, null, 3, null) gives recipe_id 42, position 3, and null for
     * banner_id, keyword and tsukurepo_id.
     */
    class TapContents(
        val contentId: String,
        val bannerId: String?,
        val recipeId: Long?,
        val keyword: String?,
        val position: Int?,
        val tsukurepoId: Long?
    ) : Spring2021CampaignLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "spring2021_campaign")
            addProperty("event_name", "tap_contents")
            addProperty("content_id", contentId)
            addProperty("banner_id", bannerId)
            // Long? and Int? values go through the Number overload of addProperty, so non-null
            // values are stored as JSON numbers.
            addProperty("recipe_id", recipeId)
            addProperty("keyword", keyword)
            addProperty("position", position)
            addProperty("tsukurepo_id", tsukurepoId)
        }
    }

    /**
     * referrer is non-null, so this payload always carries a string under "referrer".
     */
    class OpenFeaturePageLink(val referrer: String) : Spring2021CampaignLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "spring2021_campaign")
            addProperty("event_name", "open_feature_page_link")
            addProperty("referrer", referrer)
        }
    }
}
