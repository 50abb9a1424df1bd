/*
 * Declares routing of a card's resource through a NavigationController; implementers write only
 * the nine-argument navigate.
 */
package com.torvera.android.activities.navigation

import android.content.Context
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent

interface CardUrlRouting {
    /**
     * Default overload for callers with no initial tab: it forwards every argument unchanged and
     * passes null as initialTabContent.
     */
    fun navigate(navigationController: NavigationController, context: Context, videoToken: String?, tvPlayToken: String?, resource: String, sourceEvent: String?, sd: String?, ei: String?) {
        navigate(navigationController, context, videoToken, tvPlayToken, resource, sourceEvent, sd, ei, null)
    }
    fun navigate(navigationController: NavigationController, context: Context, videoToken: String?, tvPlayToken: String?, resource: String, sourceEvent: String?, sd: String?, ei: String?, initialTabContent: SagasuSearchResultsTabContent?)
}
