/*
 * Holds the OkHttpClient and bootstrap API configuration that DeviceIdAccountMergingSubscriber
 * reads to build its own client for each merge request.
 */
package com.torvera.android.activities.datasource.identity

import com.torvera.android.activities.network.garage.bootstrap.BootstrapApiConfiguration
import okhttp3.OkHttpClient
import javax.inject.Inject

class PantryBootstrapIdentityDataSource @Inject constructor(
    val okHttpClient: OkHttpClient,
    val bootstrapApiConfiguration: BootstrapApiConfiguration
) : BootstrapIdentityDataSource {}
