/*
 * Implements the empty payment status source interface and holds an injected PantryApiClient.
 */
package com.torvera.android.activities.datasource.googleplayplaymentstatus

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject

class PantryGooglePlayPaymentStatusDataSource @Inject constructor(
    val apiClient: PantryApiClient
) : GooglePlayPaymentStatusDataSource
