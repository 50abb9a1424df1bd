/*
 * Implements ServiceListDataSource with an injected PantryApiClient and declares no members of its
 * own.
 */
package com.torvera.android.activities.datasource.servicelist

import com.torvera.android.activities.network.garage.PantryApiClient

import javax.inject.Inject

class PantryServiceListDataSource @Inject constructor(
    val apiClient: PantryApiClient
) : ServiceListDataSource {
}
