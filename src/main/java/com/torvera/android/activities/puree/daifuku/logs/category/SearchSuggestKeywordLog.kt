/*
 * Builds payloads for the search_suggest_keyword category: showing suggestions, tapping a
 * suggested keyword, and tapping an input suggestion. Each subclass fills `properties` at
 * construction with the category, its event name, and then its fields. The companion factories
 * forward arguments by position. The companion constants define every key and value string.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.google.gson.JsonObject

sealed class SearchSuggestKeywordLog : LogCategory {

    /**
     * Every field is nullable. Null values become JsonNull, so the three keys search_keyword,
     * keyword and position are always present.
     */
    class TapSuggestKeyword(
        private val searchKeyword: String?,
        private val keyword: String?,
        private val position: Int?,
    ) : SearchSuggestKeywordLog() {
        /**
         * Uses the constant whose value is "tap_suggest_keyword", even though the constant's name
         * leaves out the tap prefix.
         */
        override val properties: JsonObject =
            jsonObjectOf(
                KEY_EVENT_CATEGORY, EVENT_CATEGORY_SEARCH_SUGGEST_KEYWORD,
                KEY_EVENT_NAME, EVENT_NAME_SUGGEST_KEYWORD,
            ).apply {
                addProperty(KEY_SEARCH_KEYWORD, searchKeyword)
                addProperty(KEY_KEYWORD, keyword)
                // position goes through the Number overload of addProperty. For example, 3 is
                // stored as the JSON number 3, and null as JsonNull.
                addProperty(KEY_POSITION, position)
            }
    }

    /**
     * Has the same fields and keys as TapSuggestKeyword; the only difference is the event_name
     * value, tap_input_suggest_keyword.
     */
    class TapInputSuggestKeyword(
        private val searchKeyword: String?,
        private val keyword: String?,
        private val position: Int?,
    ) : SearchSuggestKeywordLog() {
        override val properties: JsonObject =
            jsonObjectOf(
                KEY_EVENT_CATEGORY, EVENT_CATEGORY_SEARCH_SUGGEST_KEYWORD,
                KEY_EVENT_NAME, EVENT_NAME_INPUT_SUGGEST_KEYWORD,
            ).apply {
                addProperty(KEY_SEARCH_KEYWORD, searchKeyword)
                addProperty(KEY_KEYWORD, keyword)
                addProperty(KEY_POSITION, position)
            }
    }

    /**
     * Logs only the current search keyword, with no keyword or position keys.
     */
    class Show(
        private val searchKeyword: String?,
    ) : SearchSuggestKeywordLog() {
        override val properties: JsonObject =
            jsonObjectOf(
                KEY_EVENT_CATEGORY, EVENT_CATEGORY_SEARCH_SUGGEST_KEYWORD,
                KEY_EVENT_NAME, EVENT_NAME_SHOW,
            ).apply {
                addProperty(KEY_SEARCH_KEYWORD, searchKeyword)
            }
    }

    companion object {
        /**
         * searchKeyword and keyword are both String? and are forwarded by position, so swapping
         * them at a call site compiles and logs the values under swapped keys.
         */
        fun tapSuggestKeyword(
            searchKeyword: String?,
            keyword: String?,
            position: Int?,
        ) = TapSuggestKeyword(searchKeyword, keyword, position)

        fun tapInputSuggestKeyword(
            searchKeyword: String?,
            keyword: String?,
            position: Int?,
        ) = TapInputSuggestKeyword(searchKeyword, keyword, position)

        fun show(
            searchKeyword: String?,
        ) = Show(searchKeyword)

        private const val EVENT_CATEGORY_SEARCH_SUGGEST_KEYWORD = "search_suggest_keyword"
        private const val EVENT_NAME_SUGGEST_KEYWORD = "tap_suggest_keyword"
        private const val EVENT_NAME_INPUT_SUGGEST_KEYWORD = "tap_input_suggest_keyword"
        /**
         * The shortest event name in these files; it is distinguished from other categories'
         * events only by event_category.
         */
        private const val EVENT_NAME_SHOW = "show"
        private const val KEY_EVENT_CATEGORY = "event_category"
        private const val KEY_EVENT_NAME = "event_name"
        private const val KEY_SEARCH_KEYWORD = "search_keyword"
        private const val KEY_KEYWORD = "keyword"
        private const val KEY_POSITION = "position"
    }
}
