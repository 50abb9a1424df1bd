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
         * Gson writes a null recipeId, keyword, recommendedCategoryId or tagId as a JSON null, so
         * all five payload keys are always present. The second apply runs after event_category and
         * event_name are set, so serialized output lists the payload after them.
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
    }
}
