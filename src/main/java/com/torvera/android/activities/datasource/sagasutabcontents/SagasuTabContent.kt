/*
 * Defines a fixed set of tabs, each a singleton with an optional icon resource and a title picked
 * from string resources by screen and, for Popularity, by free-trial length. Parceling writes only
 * an integer code per tab, and the companion CREATOR maps that code back to the same singleton.
 * The codes in writeToParcel and createFromParcel must stay in step.
 */
package com.torvera.android.activities.datasource.sagasutabcontents

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.torvera.android.activities.datasource.R

/**
 * iconImageRes is null for Date and Valentine and a drawable resource for Popularity and Spring.
 */
sealed class SagasuTabContent(val iconImageRes: Int?) : Parcelable {

    object Date : SagasuTabContent(null) {
        override fun title(context: Context, screen: SagasuScreen, days: FreeTrialDays?): String = when (screen) {
            SagasuScreen.TOP -> context.getString(R.string.sagasu_tab_top)
            SagasuScreen.SEARCH_RESULT -> context.getString(R.string.search_result_tab_order_date)
        }
    }

    object Popularity : SagasuTabContent(R.drawable.tab_icon_ps) {
        override fun title(context: Context, screen: SagasuScreen, days: FreeTrialDays?): String = when (screen) {
            SagasuScreen.TOP -> context.getString(R.string.sagasu_tab_premium)
            // On the search result screen, a null days gives the plain popularity title, while
            // NINETY_DAYS or SIXTY_DAYS picks the title for that trial length.
            SagasuScreen.SEARCH_RESULT -> when (days) {
                null -> context.getString(R.string.search_result_tab_order_popularity)
                FreeTrialDays.NINETY_DAYS -> context.getString(R.string.search_result_tab_order_popularity_with_90days_free)
                FreeTrialDays.SIXTY_DAYS -> context.getString(R.string.search_result_tab_order_popularity_with_60days_free)
            }
        }
    }

    object Spring : SagasuTabContent(R.drawable.spring2021_search_tab_icon) {
        /**
         * Spring ignores screen and days and returns the same title everywhere.
         */
        override fun title(context: Context, screen: SagasuScreen, days: FreeTrialDays?): String =
            context.getString(R.string.sagasu_tab_spring)
    }

    object Valentine : SagasuTabContent(null) {
        override fun title(context: Context, screen: SagasuScreen, days: FreeTrialDays?): String =
            context.getString(R.string.sagasu_tab_valentine)
    }

    abstract fun title(context: Context, screen: SagasuScreen, days: FreeTrialDays?): String

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // This when is exhaustive over the sealed subclasses, so a new tab will not compile until
        // it gets a code here.
        val code = when (this) {
            is Date -> 0
            is Popularity -> 1
            is Spring -> 2
            is Valentine -> 3
        }
        // A null dest writes nothing.
        dest?.writeInt(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SagasuTabContent?> = object : Parcelable.Creator<SagasuTabContent?> {
            // An unknown code is not restored and yields null
            override fun createFromParcel(parcel: Parcel?): SagasuTabContent? = when (requireNotNull(parcel).readInt()) {
                0 -> Date
                1 -> Popularity
                2 -> Spring
                3 -> Valentine
                else -> null
            }

            override fun newArray(size: Int): Array<SagasuTabContent?> = arrayOfNulls(size)
        }

        enum class FreeTrialDays {
            NINETY_DAYS, SIXTY_DAYS
        }
    }
}
