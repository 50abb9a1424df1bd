/*
 * Implements KirokuTopDataSource and holds an injected PantryApiClient; it declares no methods.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryKirokuTopDataSource @Inject constructor(
    val apiClient: PantryApiClient
) : KirokuTopDataSource {

}
