/*
 * Binds a PantryApiClient to the TeaserHonorRecipesDataSource type through an injected
 * constructor.
 */
package com.torvera.android.activities.datasource.teaserhonorrecipes

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryTeaserHonorRecipesDataSource @Inject constructor(
    private val pantryApiClient: PantryApiClient
) : TeaserHonorRecipesDataSource
