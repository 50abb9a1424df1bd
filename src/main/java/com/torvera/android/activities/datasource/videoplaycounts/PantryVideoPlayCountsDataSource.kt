/*
 * Holds a PantryApiClient and implements VideoPlayCountsDataSource, which declares no members.
 */
package com.torvera.android.activities.datasource.videoplaycounts

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryVideoPlayCountsDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : VideoPlayCountsDataSource
