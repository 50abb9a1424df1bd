/*
 * Builds the JSON payloads for hashtag-details analytics events. Each subclass fixes
 * event_category "hashtag_details" and its own event_name, then adds its fields to a Gson
 * JsonObject once, when it is constructed. Callers get instances through the companion factories,
 * which pass their arguments through in constructor order, and then read properties, the member
 * LogCategory requires. Nullable strings and numbers are written as JSON null, so their keys are
 * still present; HeaderImage's link is the exception and is left out when null.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.torvera.android.activities.puree.daifuku.logs.type.HashtagDetailsDisplayType
import com.google.gson.JsonObject

sealed class HashtagDetailsLog : LogCategory {

    /**
     * Tap on a tsukurepo item. It is the only event in this class that writes both tsukurepo_id
     * and hashtag_details_tab_type, and here the tab type may be null.
     */
    class TapTsukurepo(
        private val tsukurepoId: Long,
        private val recipeId: Long,
        private val hashtagId: Long,
        private val keyword: String?,
        private val excludeKeyword: String?,
        private val referrer: String?,
        private val position: Int,
        private val hashtagDetailsTabType: String?,
        private val displayType: HashtagDetailsDisplayType,
        private val splitTestPattern: String?,
    ) : HashtagDetailsLog() {

        /**
         * Computed in the initializer, so the JSON is fixed at construction. The apply block
         * appends keys after the two event keys, and Gson's addProperty stores JsonNull for a null
         * String or Number instead of dropping the key.
         */
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "hashtag_details",
            "event_name", "tap_tsukurepo",
        ).apply {
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("recipe_id", recipeId)
            addProperty("hashtag_id", hashtagId)
            addProperty("keyword", keyword)
            addProperty("exclude_keyword", excludeKeyword)
            addProperty("referrer", referrer)
            addProperty("position", position)
            addProperty("hashtag_details_tab_type", hashtagDetailsTabType)
            // Stored as whatever displayType's toString returns, as a plain string rather than a
            // nested object.
            addProperty("display_type", displayType.toString())
            addProperty("split_test_pattern", splitTestPattern)
        }
    }

    /**
     * Has the same fields as TapTsukurepo except hashtag_details_tab_type, under event_name
     * shown_search_results.
     */
    class ShownSearchResults(
        private val tsukurepoId: Long,
        private val recipeId: Long,
        private val hashtagId: Long,
        private val keyword: String?,
        private val excludeKeyword: String?,
        private val referrer: String?,
        private val position: Int,
        private val displayType: HashtagDetailsDisplayType,
        private val splitTestPattern: String?,
    ) : HashtagDetailsLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "hashtag_details",
            "event_name", "shown_search_results",
        ).apply {
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("recipe_id", recipeId)
            addProperty("hashtag_id", hashtagId)
            addProperty("keyword", keyword)
            addProperty("exclude_keyword", excludeKeyword)
            addProperty("referrer", referrer)
            addProperty("position", position)
            addProperty("display_type", displayType.toString())
            addProperty("split_test_pattern", splitTestPattern)
        }
    }

    /**
     * Recipe tap with no tsukurepo_id. hashtagDetailsTabType is non-null here, so
     * hashtag_details_tab_type is always a string value in this payload, never JSON null.
     */
    class TapRecipe(
        private val recipeId: Long,
        private val hashtagId: Long,
        private val keyword: String?,
        private val excludeKeyword: String?,
        private val referrer: String?,
        private val position: Int,
        private val hashtagDetailsTabType: String,
        private val displayType: HashtagDetailsDisplayType,
        private val splitTestPattern: String?,
    ) : HashtagDetailsLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "hashtag_details",
            "event_name", "tap_recipe",
        ).apply {
            addProperty("recipe_id", recipeId)
            addProperty("hashtag_id", hashtagId)
            addProperty("keyword", keyword)
            addProperty("exclude_keyword", excludeKeyword)
            addProperty("referrer", referrer)
            addProperty("position", position)
            addProperty("hashtag_details_tab_type", hashtagDetailsTabType)
            addProperty("display_type", displayType.toString())
            addProperty("split_test_pattern", splitTestPattern)
        }
    }

    /**
     * The tsukurepo party's header image, shown (link null) or tapped.
     */
    class HeaderImage(
        eventName: String,
        private val hashtagId: Long,
        private val displayType: HashtagDetailsDisplayType,
        private val link: String?,
    ) : HashtagDetailsLog() {

        /**
         * eventName comes straight from the caller, so the companion factories are what fix it to
         * show_header_image or tap_header_image.
         */
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "hashtag_details",
            "event_name", eventName,
        ).apply {
            addProperty("hashtag_id", hashtagId)
            addProperty("display_type", displayType.toString())
            // Unlike the other nullable fields, a null link omits the key entirely instead of
            // writing JSON null, so show events carry no link key at all.
            link?.let { addProperty("link", it) }
        }
    }

    /**
     * Carries only hashtag_id besides the two event keys.
     */
    class OpenFromDynamicLinks(
        private val hashtagId: Long,
    ) : HashtagDetailsLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "hashtag_details",
            "event_name", "open_from_dynamic_links",
        ).apply {
            addProperty("hashtag_id", hashtagId)
        }
    }

    companion object {

        /**
         * The show variant passes a null link, so its payload has no link key.
         */
        fun showHeaderImage(hashtagId: Long, displayType: HashtagDetailsDisplayType) =
            HeaderImage("show_header_image", hashtagId, displayType, null)

        /**
         * The tap variant takes a non-null link, so the link key is always present.
         */
        fun tapHeaderImage(hashtagId: Long, displayType: HashtagDetailsDisplayType, link: String) =
            HeaderImage("tap_header_image", hashtagId, displayType, link)

        fun openFromDynamicLinks(hashtagId: Long): OpenFromDynamicLinks {
            return OpenFromDynamicLinks(hashtagId)
        }

        /**
         * A plain pass-through factory. Arguments go to the constructor in the same order, and
         * several neighbours share a type (Long, String?), so reordering a constructor parameter
         * without updating this call would silently swap values.
         */
        fun shownSearchResults(
            tsukurepoId: Long,
            recipeId: Long,
            hashtagId: Long,
            keyword: String?,
            excludeKeyword: String?,
            referrer: String?,
            position: Int,
            displayType: HashtagDetailsDisplayType,
            splitTestPattern: String?,
        ): ShownSearchResults {
            return ShownSearchResults(
                tsukurepoId,
                recipeId,
                hashtagId,
                keyword,
                excludeKeyword,
                referrer,
                position,
                displayType,
                splitTestPattern,
            )
        }

        fun tapRecipe(
            recipeId: Long,
            hashtagId: Long,
            keyword: String?,
            excludeKeyword: String?,
            referrer: String?,
            position: Int,
            hashtagDetailsTabType: String,
            displayType: HashtagDetailsDisplayType,
            splitTestPattern: String?,
        ): TapRecipe {
            return TapRecipe(
                recipeId,
                hashtagId,
                keyword,
                excludeKeyword,
                referrer,
                position,
                hashtagDetailsTabType,
                displayType,
                splitTestPattern,
            )
        }

        /**
         * hashtagDetailsTabType is nullable here but non-null in tapRecipe.
         */
        fun tapTsukurepo(
            tsukurepoId: Long,
            recipeId: Long,
            hashtagId: Long,
            keyword: String?,
            excludeKeyword: String?,
            referrer: String?,
            position: Int,
            hashtagDetailsTabType: String?,
            displayType: HashtagDetailsDisplayType,
            splitTestPattern: String?,
        ): TapTsukurepo {
            return TapTsukurepo(
                tsukurepoId,
                recipeId,
                hashtagId,
                keyword,
                excludeKeyword,
                referrer,
                position,
                hashtagDetailsTabType,
                displayType,
                splitTestPattern,
            )
        }
    }
}
