/*
 * Supplies an IngredientsDataSource that holds an injected PantryApiClient and defines no methods
 * of its own.
 */
package com.torvera.android.activities.datasource.ingredients

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryIngredientsDataSource @Inject constructor(
    val apiClient: PantryApiClient
) : IngredientsDataSource
