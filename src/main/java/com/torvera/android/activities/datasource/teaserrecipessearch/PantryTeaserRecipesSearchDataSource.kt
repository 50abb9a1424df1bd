/*
 * Implements TeaserRecipesSearchDataSource with a constructor-injected PantryApiClient and adds no
 * members of its own.
 */
package com.torvera.android.activities.datasource.teaserrecipessearch

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryTeaserRecipesSearchDataSource @Inject constructor(private val pantryApiClient: PantryApiClient): TeaserRecipesSearchDataSource
