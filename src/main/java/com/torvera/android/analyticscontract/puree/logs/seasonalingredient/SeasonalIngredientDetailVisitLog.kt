/*
 * Records a visit from the seasonal-ingredient carousel to an ingredient detail, with its find
 * method and keyword, beside fixed event, ref and via values.
 */
package com.torvera.android.analyticscontract.puree.logs.seasonalingredient

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class SeasonalIngredientDetailVisitLog(
    @SerializedName("find_method") private val findMethod: FindMethod,
    @SerializedName("keyword") private val keyword: String
) : PureeLog {
    @SerializedName("event") private val event = EVENT
    @SerializedName("ref") private val ref = REF
    @SerializedName("via") private val via = VIA

    private companion object {
        const val EVENT = "feed.item_visit"
        const val REF = "feed"
        /**
         * This is a getter rather than const, since const allows only primitives and String; the
         * via field reads it once at construction.
         */
        val VIA get() = Via.SEASONAL_INGREDIENT_CAROUSEL
    }
}
