package com.torvera.android.activities.robo.providers;

import android.app.Application;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.google.inject.Inject;
import com.google.inject.Provider;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The legacy screens' ApiClient, on the application's own PantryApiClient (the one its Hilt graph injects). It is
 * taken from the graph, not from the application's field: a content provider creates the injector before the
 * application's onCreate has injected it.
 */
public class ApiClientProvider implements Provider<ApiClient> {

    @Inject
    private Application application;

    @Override
    public ApiClient get() {
        return new ApiClient(EntryPoints.get(application, PantryApiClientEntryPoint.class).pantryApiClient());
    }

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface PantryApiClientEntryPoint {
        PantryApiClient pantryApiClient();
    }
}
