/*
 * Injectable visited-history data source that holds a PantryApiClient as a public property and
 * declares no members of its own.
 */
package com.torvera.android.activities.datasource.visitedhistory

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryVisitedHistoryDataSource
@Inject
constructor(val apiClient: PantryApiClient) : VisitedHistoryDataSource {

}
