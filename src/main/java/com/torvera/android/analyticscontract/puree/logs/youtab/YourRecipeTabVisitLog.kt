/*
 * Logs navigation to the recipes tab; instances carry only the fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.youtab

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class YourRecipeTabVisitLog : PureeLog {

    @SerializedName("event")
    private val event = "you.recipes.navigate_to"
}
