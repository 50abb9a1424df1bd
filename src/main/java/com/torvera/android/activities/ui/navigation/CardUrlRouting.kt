package com.torvera.android.activities.ui.navigation

import android.content.Context
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent

interface CardUrlRouting {
    /**
     * tab defaults to null, so callers without a search tab content can leave it out.
     */
    fun createDestination(
        context: Context,
        name: String?,
        url: String?,
        resource: String,
        type: String?,
        resourceId: String?,
        keywords: String?,
        tab: SagasuSearchResultsTabContent? = null,
    ): Destination?
}
