/*
 * Implements the empty data-source interface and holds a PantryApiClient supplied through
 * constructor injection; it adds no methods of its own.
 */
package com.torvera.android.activities.datasource.honorrecipes

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryHonorRecipesDataSource @Inject constructor(
    val apiClient: PantryApiClient
) : HonorRecipesDataSource {
}
