/*
 * Implements SearchWordsDataSource with a PantryApiClient supplied through constructor injection.
 */
package com.torvera.android.activities.datasource.searchwords

import com.torvera.android.activities.network.garage.PantryApiClient

import javax.inject.Inject

class PantrySearchWordsDataSource @Inject constructor(private val apiClient: PantryApiClient) :
    SearchWordsDataSource
