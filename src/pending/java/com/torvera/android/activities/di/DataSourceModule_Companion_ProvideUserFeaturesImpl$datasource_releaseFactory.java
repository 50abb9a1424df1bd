/*
 * Assembles a UserFeaturesImpl from three data sources: one backed by the injected PantryApiClient
 * and two built from the injected Context, named for shared preferences. Each get() fetches both
 * dependencies from their providers and constructs the whole object graph anew, so no data source
 * is shared between results of separate calls.
 */
package com.torvera.android.activities.di;

import android.content.Context;

import com.torvera.android.activities.datasource.userfeaturemask.SharedPreferencesUserFeatureMaskDataSource;
import com.torvera.android.activities.datasource.userfeatures.PantryUserFeaturesDataSource;
import com.torvera.android.activities.datasource.userfeatures.SharedPreferencesUserFeaturesDataSource;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.userfeatures.UserFeaturesImpl;

import javax.inject.Provider;

import p1.b.b;

import s1.r.b.i;

public final class DataSourceModule_Companion_ProvideUserFeaturesImpl$datasource_releaseFactory implements b {
    public final Provider<PantryApiClient> apiClientProvider;
    public final Provider<Context> contextProvider;

    public DataSourceModule_Companion_ProvideUserFeaturesImpl$datasource_releaseFactory(Provider<Context> contextProvider, Provider<PantryApiClient> apiClientProvider) {
        this.contextProvider = contextProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        PantryApiClient pantryApiClient = this.apiClientProvider.get();
        // Both dependencies are fetched before either is passed to i.e, so both providers are
        // consulted even if the first value is rejected there.
        i.e(context, "context");
        i.e(pantryApiClient, "apiClient");
        // Constructor order is significant: the API-backed features source comes first, then the
        // preferences-backed features source, then the feature-mask source, the last two sharing
        // the same Context.
        return new UserFeaturesImpl(new PantryUserFeaturesDataSource(pantryApiClient), new SharedPreferencesUserFeaturesDataSource(context), new SharedPreferencesUserFeatureMaskDataSource(context));
    }
}
