package com.torvera.android.analyticscontract.puree.logs.seasonalingredient

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import serialization.JsonField

data class SeasonalIngredientListVisitLog(
    @JsonField("find_method") private val findMethod: FindMethod,
) : AnalyticsLog {
    @JsonField("event") private val event = EVENT
    @JsonField("ref") private val ref = REF
    @JsonField("via") private val via = VIA

    private companion object {
        const val EVENT = "feed.item_visit"
        const val REF = "feed"
        /**
         * A getter rather than const, because an enum value cannot be a compile-time constant.
         */
        val VIA get() = Via.SEASONAL_INGREDIENT_CAROUSEL
    }
}
