/*
 * Builds the my_folder analytics events. Each payload starts with event_category "my_folder" and
 * an event_name, then adds the fields of that event. Most subclasses get the two base keys from
 * the protected event helper. TapRecipe writes them inline, with the same result. The three
 * carousel events share one TapRecipeTabCarousel class and differ only by the event name that the
 * companion factory passes in.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class MyFolderLog : LogCategory {

    class TapRecipe(
        private val recipeId: Long?,
        private val screenName: String,
        private val keyword: String?,
        private val recommendedCategoryId: Long?,
        private val tagId: Long?,
    ) : MyFolderLog() {
        /**
         * Gson's addProperty stores JsonNull for a null value, so all five fields are always
         * present as keys. For example, tagId = null gives "tag_id": null rather than leaving the
         * key out.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "my_folder")
            addProperty("event_name", "tap_recipe")
        }.apply {
            addProperty("recipe_id", recipeId)
            addProperty("screen_name", screenName)
            addProperty("keyword", keyword)
            addProperty("recommended_category_id", recommendedCategoryId)
            addProperty("tag_id", tagId)
        }
    }

    /**
     * tag_id may be null and is then kept as a JSON null. is_added is written as a JSON boolean.
     */
    class TapRecipeTabHeart(private val recipeId: Long, private val tagId: Long?, private val isAdded: Boolean) : MyFolderLog() {
        override val properties: JsonObject = event("tap_recipe_tab_heart").apply {
            addProperty("recipe_id", recipeId)
            addProperty("tag_id", tagId)
            addProperty("is_added", isAdded)
        }
    }

    class TapRecommendedCategoryFolderHeart(private val recipeId: Long, private val isAdded: Boolean) : MyFolderLog() {
        override val properties: JsonObject = event("tap_recommended_category_folder_heart").apply {
            addProperty("recipe_id", recipeId)
            addProperty("is_added", isAdded)
        }
    }

    /**
     * Unlike the other events, this one leaves tag_id out entirely when tagId is null. The
     * repertoire and see-all variants therefore carry only the two base keys, and the folder
     * variant adds tag_id.
     */
    class TapRecipeTabCarousel(eventName: String, private val tagId: Long? = null) : MyFolderLog() {
        override val properties: JsonObject = event(eventName).apply {
            tagId?.let { addProperty("tag_id", it) }
        }
    }

    /**
     * Runs inside the subclasses' property initializers. It reads no instance state, so it is safe
     * to call there, and each call returns a new JsonObject for the caller to extend.
     */
    protected fun event(eventName: String) = JsonObject().apply {
        addProperty("event_category", "my_folder")
        addProperty("event_name", eventName)
    }

    companion object {
        fun tapRecipe(
            recipeId: Long?,
            screenName: String,
            keyword: String?,
            recommendedCategoryId: Long?,
            tagId: Long?,
        ): TapRecipe {
            return TapRecipe(recipeId, screenName, keyword, recommendedCategoryId, tagId)
        }

        fun tapRecipeTabHeart(recipeId: Long, tagId: Long?, isAdded: Boolean) = TapRecipeTabHeart(recipeId, tagId, isAdded)

        fun tapRecommendedCategoryFolderHeart(recipeId: Long, isAdded: Boolean) = TapRecommendedCategoryFolderHeart(recipeId, isAdded)

        /**
         * No tagId is passed, so the default null applies and the payload has no tag_id key.
         */
        fun tapRecipeTabCarouselRepertoire() = TapRecipeTabCarousel("tap_recipe_tab_carousel_repertoire")

        fun tapRecipeTabCarouselSeeAll() = TapRecipeTabCarousel("tap_recipe_tab_carousel_see_all")

        fun tapRecipeTabCarouselFolder(tagId: Long) = TapRecipeTabCarousel("tap_recipe_tab_carousel_folder", tagId)
    }
}
