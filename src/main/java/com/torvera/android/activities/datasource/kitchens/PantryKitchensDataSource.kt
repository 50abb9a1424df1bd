/*
 * Binds KitchensDataSource to an injected PantryApiClient and adds no methods of its own.
 */
package com.torvera.android.activities.datasource.kitchens

import com.torvera.android.activities.network.garage.PantryApiClient

import javax.inject.Inject

class PantryKitchensDataSource @Inject constructor(
    val apiClient: PantryApiClient
) : KitchensDataSource
