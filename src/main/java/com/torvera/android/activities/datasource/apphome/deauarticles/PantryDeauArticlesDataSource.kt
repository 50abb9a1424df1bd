/*
 * Receives a PantryApiClient through injection and exposes it as a public Java field, with no
 * methods of its own.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryDeauArticlesDataSource @Inject constructor(
    @JvmField val apiClient: PantryApiClient
): DeauArticlesDataSource {

}
