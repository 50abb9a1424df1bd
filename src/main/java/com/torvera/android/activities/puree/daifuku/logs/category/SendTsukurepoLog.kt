/*
 * Builds the payload for the send_tsukurepo category's only event, a tap on a suggested party
 * hashtag. The constructor fills `properties` with the category, the event name, the hashtag name
 * and the recipe ID. The companion factory forwards both arguments by position.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.google.gson.JsonObject

sealed class SendTsukurepoLog : LogCategory {
    class TapTsukurepoPartySuggestedHashtag(
        private val hashtagName: String,
        private val recipeId: Long,
    ) : SendTsukurepoLog() {
        override val properties: JsonObject = jsonObjectOf(
            KEY_EVENT_CATEGORY, EVENT_CATEGORY_SEND_TSUKUREPO,
            KEY_EVENT_NAME, EVENT_NAME_TAP_TSUKUREPO_PARTY_SUGGESTED_HASHTAG,
        ).apply {
            // hashtagName is non-null, so hashtag_name always holds a string.
            addProperty(KEY_HASHTAG_NAME, hashtagName)
            // recipeId is stored as a JSON number through the Number overload of addProperty.
            addProperty(KEY_RECIPE_ID, recipeId)
        }
    }

    companion object {
        fun tapTsukurepoPartySuggestedHashtag(
            hashtagName: String,
            recipeId: Long,
        ) = TapTsukurepoPartySuggestedHashtag(hashtagName, recipeId)

        private const val EVENT_CATEGORY_SEND_TSUKUREPO = "send_tsukurepo"
        /**
         * This string becomes event_name, so renaming it changes the logged event.
         */
        private const val EVENT_NAME_TAP_TSUKUREPO_PARTY_SUGGESTED_HASHTAG = "tap_tsukurepo_party_suggested_hashtag"
        private const val KEY_EVENT_CATEGORY = "event_category"
        private const val KEY_EVENT_NAME = "event_name"
        private const val KEY_HASHTAG_NAME = "hashtag_name"
        private const val KEY_RECIPE_ID = "recipe_id"
    }
}
