/*
 * Closed set of search-result tabs, each a parcelable singleton that holds an optional drawable id
 * and resolves its title from string resources through a Context. Date passes null for its icon,
 * so callers must handle a missing icon. Popularity has one.
 */
package com.torvera.android.activities.datastore.sagasusearchresultstabcontents

import android.content.Context
import android.os.Parcelable
import com.torvera.android.activities.datastore.R
import kotlinx.parcelize.Parcelize

sealed class SagasuSearchResultsTabContent(
    val iconImageRes: Int?
) : Parcelable {

    @Parcelize
    object Date : SagasuSearchResultsTabContent(null) {
        override fun title(context: Context): String {
            return context.getString(R.string.search_result_tab_order_date)
        }
    }

    @Parcelize
    object Popularity : SagasuSearchResultsTabContent(R.drawable.tab_icon_ps) {
        override fun title(context: Context): String {
            return context.getString(R.string.search_result_tab_order_popularity)
        }
    }

    abstract fun title(context: Context): String
}
