/*
 * Builds the analytics payloads for the "sagasu" event category. Each nested subclass takes its
 * event fields as constructor arguments and fills `properties`, a Gson JsonObject, while the
 * object is constructed. The object starts with the shared event_category and that subclass's
 * event_name, passed to jsonObjectOf as alternating key and value arguments, and `apply` then
 * appends the event-specific fields. The companion factory functions only forward their arguments
 * to the matching constructor. The companion's private constants supply every key and value
 * string, so subclasses that use the same key name share one constant.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.google.gson.JsonObject

/**
 * Because the class is sealed, every sagasu event is one of the nested subclasses below, so a
 * `when` over a SagasuLog value can cover all cases without an else branch.
 */
sealed class SagasuLog : LogCategory {

    /**
     * Takes no arguments, so its payload holds only the category and event name.
     */
    class ShowGracePeriodNotificationDeviceBanner : SagasuLog() {
        override val properties: JsonObject = jsonObjectOf(
            KEY_EVENT_CATEGORY, EVENT_CATEGORY_SAGASU_LOG,
            KEY_EVENT_NAME, EVENT_NAME_SHOW_GRACE_PERIOD_NOTIFICATION_DEVICE_BANNER,
        )
    }

    class TapGracePeriodNotificationDeviceBanner(
        private val skuId: String,
    ) : SagasuLog() {
        /**
         * `properties` is a val with an initializer, so the payload is built once in the
         * constructor from the captured skuId and is not rebuilt later.
         */
        override val properties: JsonObject = jsonObjectOf(
            KEY_EVENT_CATEGORY, EVENT_CATEGORY_SAGASU_LOG,
            KEY_EVENT_NAME, EVENT_NAME_TAP_GRACE_PERIOD_NOTIFICATION_DEVICE_BANNER,
        ).apply {
            // skuId is a non-null String, so sku_id always holds a string value here.
            addProperty(KEY_SKU_ID, skuId)
        }
    }

    /**
     * Both fields are nullable; a null is not skipped but reaches addProperty below.
     */
    class ShowContent(
        private val contentId: String?,
        private val bannerId: String?,
    ) : SagasuLog() {
        override val properties: JsonObject = jsonObjectOf(
            KEY_EVENT_CATEGORY, EVENT_CATEGORY_SAGASU_LOG,
            KEY_EVENT_NAME, EVENT_NAME_SHOW_CONTENT,
        ).apply {
            // Gson's addProperty stores a null argument as JsonNull, so content_id and banner_id
            // are always present as keys. For example, showContent(null, "b1") gives content_id =
            // JsonNull and banner_id = "b1" after the category and event name.
            addProperty(KEY_CONTENT_ID, contentId)
            addProperty(KEY_BANNER_ID, bannerId)
        }
    }

    /**
     * Carries six nullable fields; all six keys are added on every instance, each holding either
     * its value or JsonNull.
     */
    class TapContent(
        private val contentId: String?,
        private val recipeId: Long?,
        private val searchKeyword: String?,
        private val bannerId: String?,
        private val position: Int?,
        private val themeId: Long?
    ) : SagasuLog() {
        override val properties: JsonObject = jsonObjectOf(
            KEY_EVENT_CATEGORY, EVENT_CATEGORY_SAGASU_LOG,
            KEY_EVENT_NAME, EVENT_NAME_TAP_CONTENT,
        ).apply {
            addProperty(KEY_CONTENT_ID, contentId)
            // recipeId, position and themeId go through the Number overload of addProperty, so
            // they are stored as JSON numbers, not strings. A recipeId of 42L becomes 42, and null
            // becomes JsonNull.
            addProperty(KEY_RECIPE_ID, recipeId)
            addProperty(KEY_SEARCH_KEYWORD, searchKeyword)
            addProperty(KEY_BANNER_ID, bannerId)
            addProperty(KEY_POSITION, position)
            addProperty(KEY_THEME_ID, themeId)
        }
    }

    /**
     * The screen-type value is an arbitrary nullable String; nothing here checks it against a
     * fixed set.
     */
    class TapSearchBox(
        private val sagasuToolbarScreenType: String?,
    ) : SagasuLog() {
        override val properties: JsonObject = jsonObjectOf(
            KEY_EVENT_CATEGORY, EVENT_CATEGORY_SAGASU_LOG,
            KEY_EVENT_NAME, EVENT_NAME_TAP_SEARCH_BOX,
        ).apply {
            addProperty(KEY_SAGASU_TOOLBAR_SCREEN_TYPE, sagasuToolbarScreenType)
        }
    }

    /**
     * All four fields are non-null, so this payload never contains JsonNull values.
     */
    class ShowPopularHashtagRecipes(
        private val contentId: String,
        private val position: Int,
        private val hashtagId: Long,
        private val hashtagName: String,
    ) : SagasuLog() {
        override val properties: JsonObject = jsonObjectOf(
            KEY_EVENT_CATEGORY, EVENT_CATEGORY_SAGASU_LOG,
            KEY_EVENT_NAME, EVENT_NAME_SHOW_POPULAR_HASHTAG_RECIPES,
        ).apply {
            addProperty(KEY_CONTENT_ID, contentId)
            addProperty(KEY_POSITION, position)
            addProperty(KEY_HASHTAG_ID, hashtagId)
            addProperty(KEY_HASHTAG_NAME, hashtagName)
        }
    }

    /**
     * position and itemPosition are both Int and go to separate keys, position and item_position.
     * Passing them in swapped order would silently swap the two values in the payload.
     */
    class TapPopularHashtagRecipesRecipe(
        private val contentId: String,
        private val position: Int,
        private val hashtagId: Long,
        private val hashtagName: String,
        private val recipeId: Long,
        private val itemPosition: Int,
    ) : SagasuLog() {
        override val properties: JsonObject = jsonObjectOf(
            KEY_EVENT_CATEGORY, EVENT_CATEGORY_SAGASU_LOG,
            KEY_EVENT_NAME, EVENT_NAME_TAP_POPULAR_HASHTAG_RECIPES_RECIPE,
        ).apply {
            addProperty(KEY_CONTENT_ID, contentId)
            addProperty(KEY_POSITION, position)
            addProperty(KEY_HASHTAG_ID, hashtagId)
            addProperty(KEY_HASHTAG_NAME, hashtagName)
            addProperty(KEY_RECIPE_ID, recipeId)
            addProperty(KEY_ITEM_POSITION, itemPosition)
        }
    }

    /**
     * The fields and keys are the same as ShowPopularHashtagRecipes; only the event_name constant
     * differs.
     */
    class TapPopularHashtagRecipesHashtag(
        private val contentId: String,
        private val position: Int,
        private val hashtagId: Long,
        private val hashtagName: String,
    ) : SagasuLog() {
        override val properties: JsonObject = jsonObjectOf(
            KEY_EVENT_CATEGORY, EVENT_CATEGORY_SAGASU_LOG,
            KEY_EVENT_NAME, EVENT_NAME_TAP_POPULAR_HASHTAG_RECIPES_HASHTAG,
        ).apply {
            addProperty(KEY_CONTENT_ID, contentId)
            addProperty(KEY_POSITION, position)
            addProperty(KEY_HASHTAG_ID, hashtagId)
            addProperty(KEY_HASHTAG_NAME, hashtagName)
        }
    }

    /**
     * Has the same four fields as the hashtag show event and differs only by event_name.
     */
    class TapPopularHashtagRecipesSeeMore(
        private val contentId: String,
        private val position: Int,
        private val hashtagId: Long,
        private val hashtagName: String,
    ) : SagasuLog() {
        override val properties: JsonObject = jsonObjectOf(
            KEY_EVENT_CATEGORY, EVENT_CATEGORY_SAGASU_LOG,
            KEY_EVENT_NAME, EVENT_NAME_TAP_POPULAR_HASHTAG_RECIPES_SEE_MORE,
        ).apply {
            addProperty(KEY_CONTENT_ID, contentId)
            addProperty(KEY_POSITION, position)
            addProperty(KEY_HASHTAG_ID, hashtagId)
            addProperty(KEY_HASHTAG_NAME, hashtagName)
        }
    }

    /**
     * Uses item_position but no position key, unlike the popular-hashtag recipe tap.
     */
    class TapVisitedRecipesRecipe(
        private val contentId: String,
        private val recipeId: Long,
        private val itemPosition: Int,
    ) : SagasuLog() {
        override val properties: JsonObject = jsonObjectOf(
            KEY_EVENT_CATEGORY, EVENT_CATEGORY_SAGASU_LOG,
            KEY_EVENT_NAME, EVENT_NAME_TAP_VISITED_RECIPES_RECIPE,
        ).apply {
            addProperty(KEY_CONTENT_ID, contentId)
            addProperty(KEY_RECIPE_ID, recipeId)
            addProperty(KEY_ITEM_POSITION, itemPosition)
        }
    }

    class TapVisitedRecipesSeeMore(
        private val contentId: String,
    ) : SagasuLog() {
        /**
         * The payload holds only the identity keys plus content_id.
         */
        override val properties: JsonObject = jsonObjectOf(
            KEY_EVENT_CATEGORY, EVENT_CATEGORY_SAGASU_LOG,
            KEY_EVENT_NAME, EVENT_NAME_TAP_VISITED_RECIPES_SEE_MORE,
        ).apply {
            addProperty(KEY_CONTENT_ID, contentId)
        }
    }

    /**
     * The factories below return the concrete subclass type, not SagasuLog, because each
     * expression body infers the constructor's type.
     */
    companion object {
        /**
         * These arguments are forwarded by position, so the parameter order here must keep
         * matching the ShowContent constructor order.
         */
        fun showContent(
            contentId: String?,
            bannerId: String?,
        ) = ShowContent(contentId, bannerId)

        /**
         * Six arguments are forwarded by position; bannerId and searchKeyword are both String? and
         * would compile if swapped.
         */
        fun tapContent(
            contentId: String?,
            recipeId: Long?,
            searchKeyword: String?,
            bannerId: String?,
            position: Int?,
            themeId: Long?
        ) = TapContent(contentId, recipeId, searchKeyword, bannerId, position, themeId)

        fun tapSearchBox(
            sagasuToolbarScreenType: String?,
        ) = TapSearchBox(sagasuToolbarScreenType)

        /**
         * Each call creates a new instance, and so a new JsonObject; no shared singleton payload
         * is reused.
         */
        fun showGracePeriodNotificationDeviceBanner() = ShowGracePeriodNotificationDeviceBanner()

        fun tapGracePeriodNotificationDeviceBanner(
            skuId: String,
        ) = TapGracePeriodNotificationDeviceBanner(skuId)

        fun showPopularHashtagRecipes(
            contentId: String,
            position: Int,
            hashtagId: Long,
            hashtagName: String,
        ) = ShowPopularHashtagRecipes(
            contentId = contentId,
            position = position,
            hashtagId = hashtagId,
            hashtagName = hashtagName,
        )

        /**
         * The named arguments in this forward keep each value on the right field even if the
         * constructor parameters are reordered, which matters because two Int and two Long
         * parameters sit side by side.
         */
        fun tapPopularHashtagRecipesRecipe(
            contentId: String,
            position: Int,
            hashtagId: Long,
            hashtagName: String,
            recipeId: Long,
            itemPosition: Int,
        ) = TapPopularHashtagRecipesRecipe(
            contentId = contentId,
            position = position,
            hashtagId = hashtagId,
            hashtagName = hashtagName,
            recipeId = recipeId,
            itemPosition = itemPosition,
        )

        fun tapPopularHashtagRecipesHashtag(
            contentId: String,
            position: Int,
            hashtagId: Long,
            hashtagName: String,
        ) = TapPopularHashtagRecipesHashtag(
            contentId = contentId,
            position = position,
            hashtagId = hashtagId,
            hashtagName = hashtagName,
        )

        fun tapPopularHashtagRecipesSeeMore(
            contentId: String,
            position: Int,
            hashtagId: Long,
            hashtagName: String,
        ) = TapPopularHashtagRecipesSeeMore(
            contentId = contentId,
            position = position,
            hashtagId = hashtagId,
            hashtagName = hashtagName,
        )

        /**
         * Named arguments here likewise protect the Long recipeId and Int itemPosition from being
         * swapped.
         */
        fun tapVisitedRecipesRecipe(
            contentId: String,
            recipeId: Long,
            itemPosition: Int,
        ) = TapVisitedRecipesRecipe(
            contentId = contentId,
            recipeId = recipeId,
            itemPosition = itemPosition,
        )

        fun tapVisitedRecipesSeeMore(
            contentId: String,
        ) = TapVisitedRecipesSeeMore(contentId = contentId)

        // event identity
        private const val EVENT_CATEGORY_SAGASU_LOG = "sagasu"

        /**
         * These strings are written as event_name values, so renaming one changes the emitted
         * event name while the Kotlin code still compiles.
         */
        private const val EVENT_NAME_SHOW_CONTENT = "show_content"
        private const val EVENT_NAME_TAP_CONTENT = "tap_content"
        private const val EVENT_NAME_TAP_SEARCH_BOX = "tap_search_box"
        private const val EVENT_NAME_SHOW_GRACE_PERIOD_NOTIFICATION_DEVICE_BANNER =
            "show_grace_period_notification_device_banner"

        private const val EVENT_NAME_TAP_GRACE_PERIOD_NOTIFICATION_DEVICE_BANNER =
            "tap_grace_period_notification_device_banner"

        private const val EVENT_NAME_SHOW_POPULAR_HASHTAG_RECIPES = "show_popular_hashtag_recipes"
        private const val EVENT_NAME_TAP_POPULAR_HASHTAG_RECIPES_RECIPE = "tap_popular_hashtag_recipes_recipe"
        private const val EVENT_NAME_TAP_POPULAR_HASHTAG_RECIPES_HASHTAG = "tap_popular_hashtag_recipes_hashtag"
        private const val EVENT_NAME_TAP_POPULAR_HASHTAG_RECIPES_SEE_MORE = "tap_popular_hashtag_recipes_see_more"
        private const val EVENT_NAME_TAP_VISITED_RECIPES_RECIPE = "tap_visited_recipes_recipe"
        private const val EVENT_NAME_TAP_VISITED_RECIPES_SEE_MORE = "tap_visited_recipes_see_more"

        // common
        private const val KEY_EVENT_CATEGORY = "event_category"
        /**
         * KEY_EVENT_NAME pairs with one EVENT_NAME_* value per subclass; every subclass uses both
         * identity keys first.
         */
        private const val KEY_EVENT_NAME = "event_name"
        /**
         * content_id is shared by the content, popular-hashtag and visited-recipes events, so
         * changing this one constant renames that key in all of them.
         */
        private const val KEY_CONTENT_ID = "content_id"
        private const val KEY_BANNER_ID = "banner_id"
        private const val KEY_RECIPE_ID = "recipe_id"
        private const val KEY_SEARCH_KEYWORD = "search_keyword"
        private const val KEY_POSITION = "position"
        private const val KEY_THEME_ID = "theme_id"

        /**
         * Used only by TapSearchBox.
         */
        private const val KEY_SAGASU_TOOLBAR_SCREEN_TYPE = "sagasu_toolbar_screen_type"
        private const val KEY_SKU_ID = "sku_id"

        // hashtag and item keys
        private const val KEY_HASHTAG_ID = "hashtag_id"
        private const val KEY_HASHTAG_NAME = "hashtag_name"
        /**
         * Used by both recipe-tap events, separately from the position key.
         */
        private const val KEY_ITEM_POSITION = "item_position"
    }
}
