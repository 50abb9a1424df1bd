/*
 * Dagger factory that wires an injected Context into a
 * SharedPreferenceNewComer48HourCampaignDataSource.
 */
package com.torvera.android.activities.datasource.newcomer48hourcampaign;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferenceNewComer48HourCampaignDataSource_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public SharedPreferenceNewComer48HourCampaignDataSource_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        // Every get() constructs a separate data source from the Context the provider hands back,
        // since this factory caches nothing.
        return new SharedPreferenceNewComer48HourCampaignDataSource(this.contextProvider.get());
    }
}
