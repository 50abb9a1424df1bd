/*
 * Implements VideosDataSource by holding a PantryApiClient; it declares nothing else.
 */
package com.torvera.android.activities.datasource.videos

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryVideosDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : VideosDataSource
