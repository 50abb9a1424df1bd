/*
 * Implements SeasonCategoriesDataSource with a PantryApiClient supplied through constructor
 * injection.
 */
package com.torvera.android.activities.datasource.seasoncategories

import com.torvera.android.activities.network.garage.PantryApiClient

import javax.inject.Inject

class PantrySeasonCategoriesDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : SeasonCategoriesDataSource
