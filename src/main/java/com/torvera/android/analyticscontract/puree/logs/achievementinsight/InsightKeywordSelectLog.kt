/*
 * Holds an insight keyword selection event whose four fields map to the JSON keys event, keyword,
 * recipeId and ref.
 */
package com.torvera.android.analyticscontract.puree.logs.achievementinsight

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName

class InsightKeywordSelectLog : PureeLog {
    /**
     * Every field starts null and this class has no constructor parameter or setter for any of
     * them; with Gson's default settings null fields are omitted.
     */
    @SerializedName("event") private var event: String? = null
    @SerializedName("keyword") private var keyword: String? = null
    @SerializedName("recipeId") private var recipeId: String? = null
    @SerializedName("ref") private var ref: FindMethod? = null
}
