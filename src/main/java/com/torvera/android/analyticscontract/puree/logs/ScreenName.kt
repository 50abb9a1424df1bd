package com.torvera.android.analyticscontract.puree.logs

import com.google.gson.annotations.SerializedName

/**
 * The screen whose view duration is logged.
 */
enum class ScreenName {
    @SerializedName("recipe_view")
    RECIPE_VIEW,
}
