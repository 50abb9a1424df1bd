/*
 * Exposes an ApiClient to the graph by asking LegacyModule.INSTANCE to build one from the
 * PantryApiClient, then rejecting a null result via Preconditions.checkNotNullFromProvides.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.network.garage.PantryApiClient;

import dagger.internal.Preconditions;



public final class LegacyModule_ProvideApiClientFactory {
  public static ApiClient provideApiClient(PantryApiClient pantryApiClient) {
    ApiClient apiClient = LegacyModule.INSTANCE.provideApiClient(pantryApiClient);
    Preconditions.checkNotNullFromProvides(apiClient);
    return apiClient;
  }
}
