package com.torvera.android.activities.ui.navigation

import android.content.Context
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent

interface CardUrlRouting {
    /**
     * content defaults to null, so callers without a search tab content can leave it out.
     */
    fun createDestination(
        context: Context,
        url: String,
        title: String,
        description: String,
        imageUrl: String,
        linkText: String,
        categoryName: String,
        content: SagasuSearchResultsTabContent? = null,
    ): Destination
}
