/*
 * Logs the search guides shown for a keyword and page. The caller picks one of two event names
 * through the Event enum. The guide list is split into two parallel JSON-array strings.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.SearchGuide
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class SearchGuideShowLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("page")
    private val page: Int,
    @SerializedName("position")
    private val position: Int,
    guides: List<SearchGuide>,
    @SerializedName("event")
    private val event: Event
) : PureeLog {

    /**
     * Index i here and in metadata describes the same guide, and an empty list gives [] for both.
     */
    @SerializedName("suggestion_type")
    private val suggestionType = guides.map { it.suggestionType }.let { Gson().toJson(it) }
    @SerializedName("metadata")
    private val metadata = guides.map { it.suggestion }.let { Gson().toJson(it) }

    enum class Event {
        /**
         * Gson writes the annotated string instead of the constant name, so
         * VISUAL_GUIDES_SHOW_IMAGES is sent as search.guide_show_images.
         */
        @SerializedName("search.guide_show_images")
        VISUAL_GUIDES_SHOW_IMAGES,
        @SerializedName("search.visual_guides.show")
        VISUAL_GUIDES_SCROLLING_SHOW
    }
}
