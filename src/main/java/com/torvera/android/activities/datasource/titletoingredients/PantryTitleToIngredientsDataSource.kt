/*
 * Binds the title-to-ingredients data source type to an injectable class that holds a Pantry API
 * client.
 */
package com.torvera.android.activities.datasource.titletoingredients

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryTitleToIngredientsDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : TitleToIngredientsDataSource
