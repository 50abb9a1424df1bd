/*
 * Describes one recipe search result page as a Puree analytics event, with each field's
 * @SerializedName giving its JSON key. searchSource and isPopularitySearch are plain constructor
 * parameters rather than fields. They are read once at construction to fill event and order, and
 * are never serialized themselves.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.torvera.android.entity.search.SearchSource
import com.google.gson.annotations.SerializedName

/**
 * queryType has a default but the parameters after it do not, so a positional call must still pass
 * queryType; otherwise named arguments are needed. The location, filter and via values stay null
 * unless passed.
 */
class RecipeSearchLog(
    searchSource: SearchSource,
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("page")
    private val page: Int,
    @SerializedName("total_hits")
    private val totalHits: Int,
    @SerializedName("fetched_recipe_ids")
    private val recipeIds: String,
    @SerializedName("query_type")
    private val queryType: String = "",
    isPopularitySearch: Boolean,
    @SerializedName("bookmark_hits")
    private val bookmarksHit: Int,
    @SerializedName("position")
    private val suggestionPosition: Int,
    @SerializedName("client_latitude")
    private val locationLatitude: Double? = null,
    @SerializedName("client_longitude")
    private val locationLongitude: Double? = null,
    @SerializedName("client_location_accuracy")
    private val locationAccuracy: Double? = null,
    @SerializedName("search_filters")
    private val searchFilters: SearchFiltersLog? = null,
    @SerializedName("via")
    private val via: Via? = null
) : PureeLog {

    /**
     * Read from searchSource at construction, so a later change to that source does not alter this
     * value.
     */
    @SerializedName("event")
    private val event: String = searchSource.eventName
    /**
     * For example, true gives "popularity" and false gives "recent".
     */
    @SerializedName("order")
    private val order: String = if (isPopularitySearch) "popularity" else "recent"
    /**
     * Fixed at 20 whatever page or totalHits hold.
     */
    @SerializedName("per_page")
    private val perPage: Int = 20

    /**
     * Holds the include and exclude term lists and two boolean flags, serialized as a nested
     * object under search_filters.
     */
    class SearchFiltersLog(
        @SerializedName("include")
        private val include: List<String>,
        @SerializedName("exclude")
        private val exclude: List<String>,
        @SerializedName("image_in_steps")
        private val imageInSteps: Boolean,
        @SerializedName("with_cooksnaps")
        private val withCooksnaps: Boolean
    )
}
