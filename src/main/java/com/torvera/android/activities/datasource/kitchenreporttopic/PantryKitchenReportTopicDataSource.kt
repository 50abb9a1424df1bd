/*
 * Implements the kitchen report topic data source around an injected Pantry API client, exposed as
 * a field.
 */
package com.torvera.android.activities.datasource.kitchenreporttopic

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryKitchenReportTopicDataSource @Inject constructor(
    @JvmField val apiClient: PantryApiClient
) : KitchenReportTopicDataSource
