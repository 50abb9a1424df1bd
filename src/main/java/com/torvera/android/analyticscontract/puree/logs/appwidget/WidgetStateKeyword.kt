/*
 * Names the widget states as readable phrases; Gson sends the annotated text, spaces included,
 * instead of the constant name.
 */
package com.torvera.android.analyticscontract.puree.logs.appwidget

import com.google.gson.annotations.SerializedName

enum class WidgetStateKeyword {
    /**
     * Renaming a constant leaves the JSON unchanged, but editing the string changes what is sent.
     */
    @SerializedName("not logged in")
    UNAUTHORIZED_USER_STATE,

    @SerializedName("no saved recipes")
    ZERO_SAVED_RECIPE_STATE,

    @SerializedName("less than 3 saved recipes")
    LESS_THAN_THREE_SAVED_RECIPES_STATE,

    @SerializedName("more than 3 saved recipes")
    SAVED_RECIPES_STATE
}
