package com.torvera.android.analyticscontract.puree.logs.recipe

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField
import mapping.toValue

/**
 * Only recipeId is required; every other field defaults to null, so callers pass just the context
 * that applies. findMethodRaw and findMethod carry no annotation themselves and reach the log only
 * through findMethodString.
 */
data class RecipeVisitLog(
    @JsonField("recipe_id")
    private val recipeId: String,
    @JsonField("resource_id")
    private val resourceId: String? = null,
    @JsonField("resource_owner_id")
    private val resourceOwnerId: String? = null,
    @JsonField("position")
    private val position: Int? = null,
    @JsonField("feed_item_type")
    private val feedItemType: String? = null,
    @JsonField("via")
    private val via: Via? = null,
    @JsonField("ref")
    private val ref: EventRef? = null,
    @JsonField("total_hits")
    private val totalHits: Int? = null,
    @JsonField("keyword")
    private val keyword: String? = null,
    @JsonField("order")
    private val order: String? = null,
    @JsonField("cooksnap_id")
    private val cooksnapId: Long? = null,
    @JsonField("metadata")
    private val metaData: String? = null,
    @JsonField("collection_id")
    private val collectionId: Int? = null,
    private val findMethodRaw: String? = null,
    private val findMethod: FindMethod? = null,
) : AnalyticsLog {
    /**
     * Several annotated strings differ from the constant names (USER_PROFILE is "profile",
     * YOUR_SEARCHED_RECIPES_SAVED is "bookmarked"), so search by the string when tracing a logged
     * ref.
     */
    enum class EventRef {
        @JsonField("feed")
        FEED,

        @JsonField("profile")
        USER_PROFILE,

        @JsonField("recipe_page")
        RECIPE_PAGE,

        @JsonField("you_tab_my_recipes")
        YOUR_RECIPES_TAB,

        @JsonField("you_tab_saved")
        SAVED_RECIPES_TAB,

        @JsonField("search_tab")
        SEARCH_TAB,

        @JsonField("ingredient_detail_page")
        INGREDIENT_DETAIL_PAGE,

        @JsonField("recipe_editor")
        RECIPE_EDITOR,

        @JsonField("push_notification")
        PUSH_NOTIFICATION,

        @JsonField("inbox")
        INBOX,

        @JsonField("cooksnap_list")
        VIEW_LATEST_COOKSNAP_LIST,

        @JsonField("follow_recommendation_list")
        FOLLOW_RECOMMENDATION_LIST,

        @JsonField("hall_of_fame")
        HALL_OF_FAME,

        @JsonField("latest_ukrainian_recipes")
        LATEST_UKRAINIAN_RECIPES,

        @JsonField("bookmarked")
        YOUR_SEARCHED_RECIPES_SAVED,

        @JsonField("cooksnapped")
        YOUR_SEARCHED_RECIPES_COOKSNAPPED,

        @JsonField("authored")
        YOUR_SEARCHED_RECIPES_AUTHORED,

        @JsonField("mylibrary_tab")
        MYLIBRARY_TAB,

        @JsonField("cook_today")
        COOK_TODAY,

        @JsonField("reel")
        REEL,

        @JsonField("latest_published_recipes")
        LATEST_PUBLISHED_RECIPES,
    }

    companion object {
        const val FIND_METHOD_USER_RECIPE_SEARCH = "user_recipe_search"
        const val ORDER_RECENT = "recent"
    }

    /**
     * find_method uses findMethod's mapped value when it has one, else findMethodRaw; it is null
     * when both are null.
     */
    @JsonField("event")
    private val event: String = "recipe.visit"

    // Mapped find method value, falling back to the raw value when there is none
    @JsonField("find_method")
    private val findMethodString: String? = findMethod?.toValue() ?: findMethodRaw
}
