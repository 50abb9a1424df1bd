/*
 * Order code source that only holds the injected PantryApiClient and defines no methods of its
 * own.
 */
package com.torvera.android.activities.datasource.ordercode

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryOrderCodeDataSource @Inject constructor(val apiClient: PantryApiClient) : OrderCodeDataSource
