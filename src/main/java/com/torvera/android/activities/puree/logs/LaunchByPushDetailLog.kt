/*
 * Records the details of an app launch from a push notification. Only the launch label is
 * required. The nullable fields default to null, so callers set just the ones that apply.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName

data class LaunchByPushDetailLog(
    @SerializedName("launch_label")
    private var launchLabel: String,
    @SerializedName("recipe_id")
    private var recipeId: String? = null,
    @SerializedName("url")
    private var url: String? = null,
    @SerializedName("recommended_keyword")
    private var recommendedKeyword: String? = null,
    @SerializedName("public_push_notification_id")
    private var publicPushNotificationId: String? = null,
    @SerializedName("kitchen_category")
    private var kitchenCategory: String? = null,
    @SerializedName("kitchen_sub_category")
    private var kitchenSubCategory: String? = null,
) : PureeLog {

    /**
     * The table and event are fixed for the class, so every instance reports the same destination
     * and event name through Gson.
     */
    @SerializedName("table_name")
    private val tableName: String = "launch_by_push"

    @SerializedName("event")
    private val event = "launch_by_push_notification"
}
