/*
 * An injectable PickupMenusDataSource holding a PantryApiClient as a public Java field, with no
 * members of its own.
 */
package com.torvera.android.activities.datasource.menus

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryPickupMenusDataSource @Inject constructor(
        @JvmField val apiClient: PantryApiClient
) : PickupMenusDataSource {

}
