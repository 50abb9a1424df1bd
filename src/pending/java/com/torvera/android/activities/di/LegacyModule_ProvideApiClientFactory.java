package com.torvera.android.activities.di;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.network.garage.PantryApiClient;

import i2.h0_2;

import xi.c_2;

public final class LegacyModule_ProvideApiClientFactory implements c_2 {
  /**
   * Obtains the ApiClient from the LegacyModule.INSTANCE object, giving it only the
   * PantryApiClient.
   */
  public static ApiClient provideApiClient(PantryApiClient pantryApiClient) {
    ApiClient apiClient = LegacyModule.INSTANCE.provideApiClient(pantryApiClient);
    h0_2.f(apiClient);
    return apiClient;
  }
}
