/*
 * Builds the payload for a tap on a keyword combination suggestion inside a related card on search
 * results. The constructor takes nine fields and fills `properties` once at construction: first
 * the category and event name through jsonObjectOf, then every field in declaration order through
 * addProperty. The companion factory only forwards its arguments. The private constants hold all
 * key names, and the payload contains every key on each instance.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.google.gson.JsonObject

sealed class SearchResultsRelatedCardsLog : LogCategory {
    /**
     * sagasuTabType, contentId, searchKeyword, excludeKeyword and premiumFilterIds are nullable
     * and appear as JsonNull when null. cardType and keyword must be non-null.
     */
    class TapKeywordCombinationSuggestion(
        private val sagasuTabType: String?,
        private val cardType: String,
        private val contentId: String?,
        private val position: Int,
        private val searchKeyword: String?,
        private val excludeKeyword: String?,
        private val premiumFilterIds: String?,
        private val keyword: String,
        private val itemPosition: Int
    ) : SearchResultsRelatedCardsLog() {
        override val properties: JsonObject = jsonObjectOf(
            EVENT_CATEGORY, SEARCH_RESULTS_RELATED_CARDS,
            EVENT_NAME, TAP_KEYWORD_COMBINATION_SUGGESTION
        ).apply {
            addProperty(SAGASU_TAB_TYPE, sagasuTabType)
            addProperty(CARD_TYPE, cardType)
            addProperty(CONTENT_ID, contentId)
            // position and itemPosition are separate Int fields under different keys, position and
            // item_position, and both are stored as JSON numbers.
            addProperty(POSITION, position)
            addProperty(SEARCH_KEYWORD, searchKeyword)
            addProperty(EXCLUDE_KEYWORD, excludeKeyword)
            // premiumFilterIds is logged as one string, exactly as passed in; nothing here splits
            // or checks it.
            addProperty(PREMIUM_FILTER_IDS, premiumFilterIds)
            addProperty(KEYWORD, keyword)
            addProperty(ITEM_POSITION, itemPosition)
        }
    }

    companion object {
        /**
         * The nine arguments are forwarded by position, and several neighbouring parameters share
         * the type String?. Reordering either parameter list without the other would still compile
         * but would put values under the wrong keys.
         */
        fun tapKeywordCombinationSuggestion(
            sagasuTabType: String?,
            cardType: String,
            contentId: String?,
            position: Int,
            searchKeyword: String?,
            excludeKeyword: String?,
            premiumFilterIds: String?,
            keyword: String,
            itemPosition: Int
        ) = TapKeywordCombinationSuggestion(
            sagasuTabType,
            cardType,
            contentId,
            position,
            searchKeyword,
            excludeKeyword,
            premiumFilterIds,
            keyword,
            itemPosition
        )
        /**
         * The category value for this class's single event.
         */
        private const val SEARCH_RESULTS_RELATED_CARDS = "search_results_related_cards"
        private const val TAP_KEYWORD_COMBINATION_SUGGESTION = "tap_keyword_combination_suggestion"
        private const val EVENT_NAME = "event_name"
        private const val EVENT_CATEGORY = "event_category"
        private const val SAGASU_TAB_TYPE = "sagasu_tab_type"
        private const val CARD_TYPE = "card_type"
        private const val CONTENT_ID = "content_id"
        private const val POSITION = "position"
        private const val SEARCH_KEYWORD = "search_keyword"
        private const val EXCLUDE_KEYWORD = "exclude_keyword"
        private const val PREMIUM_FILTER_IDS = "premium_filter_ids"
        private const val KEYWORD = "keyword"
        private const val ITEM_POSITION = "item_position"
    }
}
