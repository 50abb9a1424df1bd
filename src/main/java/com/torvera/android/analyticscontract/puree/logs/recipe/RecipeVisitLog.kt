/*
 * Describes a recipe visit for analytics. recipeId is required and every other field defaults to
 * null, so callers set only the fields that fit the visit. The event name is fixed. The
 * find_method value is worked out once at construction, either from the FindMethod enum or from a
 * raw string.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName
import com.torvera.android.analyticscontract.puree.logs.toValue

data class RecipeVisitLog(
    @SerializedName("recipe_id")
    private val recipeId: String,
    @SerializedName("resource_id")
    private val resourceId: String? = null,
    @SerializedName("resource_owner_id")
    private val resourceOwnerId: String? = null,
    @SerializedName("position")
    private val position: Int? = null,
    @SerializedName("feed_item_type")
    private val feedItemType: String? = null,
    @SerializedName("via")
    private val via: Via? = null,
    @SerializedName("ref")
    private val ref: EventRef? = null,
    @SerializedName("total_hits")
    private val totalHits: Int? = null,
    @SerializedName("keyword")
    private val keyword: String? = null,
    @SerializedName("order")
    private val order: String? = null,
    @SerializedName("cooksnap_id")
    private val cooksnapId: Long? = null,
    @SerializedName("metadata")
    private val metaData: String? = null,
    @SerializedName("collection_id")
    private val collectionId: Int? = null,
    private val findMethodRaw: String? = null,
    private val findMethod: FindMethod? = null,
) : PureeLog {
    /**
     * Each constant is written as its annotation string, which often differs from its name. For
     * example, USER_PROFILE is sent as profile and YOUR_SEARCHED_RECIPES_SAVED as bookmarked, so
     * change the string, not the name, to change what is sent.
     */
    enum class EventRef {
        @SerializedName("feed")
        FEED,

        @SerializedName("profile")
        USER_PROFILE,

        @SerializedName("recipe_page")
        RECIPE_PAGE,

        @SerializedName("you_tab_my_recipes")
        YOUR_RECIPES_TAB,

        @SerializedName("you_tab_saved")
        SAVED_RECIPES_TAB,

        @SerializedName("search_tab")
        SEARCH_TAB,

        @SerializedName("ingredient_detail_page")
        INGREDIENT_DETAIL_PAGE,

        @SerializedName("recipe_editor")
        RECIPE_EDITOR,

        @SerializedName("push_notification")
        PUSH_NOTIFICATION,

        @SerializedName("inbox")
        INBOX,

        @SerializedName("cooksnap_list")
        VIEW_LATEST_COOKSNAP_LIST,

        @SerializedName("follow_recommendation_list")
        FOLLOW_RECOMMENDATION_LIST,

        @SerializedName("hall_of_fame")
        HALL_OF_FAME,

        @SerializedName("latest_ukrainian_recipes")
        LATEST_UKRAINIAN_RECIPES,

        @SerializedName("bookmarked")
        YOUR_SEARCHED_RECIPES_SAVED,

        @SerializedName("cooksnapped")
        YOUR_SEARCHED_RECIPES_COOKSNAPPED,

        @SerializedName("authored")
        YOUR_SEARCHED_RECIPES_AUTHORED,

        @SerializedName("mylibrary_tab")
        MYLIBRARY_TAB,

        @SerializedName("cook_today")
        COOK_TODAY,

        @SerializedName("reel")
        REEL,

        @SerializedName("latest_published_recipes")
        LATEST_PUBLISHED_RECIPES,
    }

    companion object {
        /**
         * Public string constants; nothing inside this class refers to them.
         */
        const val FIND_METHOD_USER_RECIPE_SEARCH = "user_recipe_search"
        const val ORDER_RECENT = "recent"
    }

    /**
     * Declared in the body, so neither event nor findMethodString takes part in the data class
     * equals, hashCode or toString, though copy recomputes findMethodString from the new
     * arguments.
     */
    @SerializedName("event")
    private val event: String = "recipe.visit"

    // Mapped find method value, falling back to the raw value when there is none
    @SerializedName("find_method")
    private val findMethodString: String? = findMethod?.toValue() ?: findMethodRaw
}
