package com.torvera.android.analyticscontract.puree.logs.seasonalingredient

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import serialization.JsonField

/**
 * Same event, ref and via as SeasonalIngredientListVisitLog, with keyword as the only extra field.
 */
data class SeasonalIngredientDetailVisitLog(
    @JsonField("find_method") private val findMethod: FindMethod,
    @JsonField("keyword") private val keyword: String
) : AnalyticsLog {
    @JsonField("event") private val event = EVENT
    @JsonField("ref") private val ref = REF
    @JsonField("via") private val via = VIA

    private companion object {
        const val EVENT = "feed.item_visit"
        const val REF = "feed"
        val VIA get() = Via.SEASONAL_INGREDIENT_CAROUSEL
    }
}
