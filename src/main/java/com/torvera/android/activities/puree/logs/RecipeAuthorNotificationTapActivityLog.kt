/*
 * Logs a tap on a recipe-author notification with its category and optional sub-category, and adds
 * fixed table_name, event and aim values from private constants.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName

data class RecipeAuthorNotificationTapActivityLog(
    @SerializedName("category")
    private val category: String,
    @SerializedName("sub_category")
    private val subCategory: String?) : PureeLog {

    companion object {
        private const val TABLE_NAME = "recipe_author_notification_tap"
        private const val EVENT = "recipe_author_notification_tap"
        private const val AIM = "tracking_recipe_author_notification_tap"
    }

    /**
     * Body properties are excluded from equals and toString, so two logs compare by category and
     * subCategory only.
     */
    @SerializedName("table_name")
    private val tableName: String = TABLE_NAME

    @SerializedName("event")
    private val event: String = EVENT

    @SerializedName("aim")
    private val aim: String = AIM
}
