package com.torvera.android.activities.robo.providers;

import android.app.Application;

import com.torvera.android.activities.TorveraApplication;
import com.torvera.android.activities.api.ApiClient;
import com.google.inject.Inject;
import com.google.inject.Provider;

/**
 * The legacy screens' ApiClient, on the application's own PantryApiClient (the one its Hilt graph injects).
 */
public class ApiClientProvider implements Provider<ApiClient> {

    @Inject
    private Application application;

    @Override
    public ApiClient get() {
        return new ApiClient(((TorveraApplication) application).getPantryApiClient());
    }
}
