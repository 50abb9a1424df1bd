/*
 * Dagger factory that creates a SharedPreferenceThanksCampaignDataSource from the Context its
 * provider supplies.
 */
package com.torvera.android.activities.datasource.thankscampaign;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferenceThanksCampaignDataSource_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public SharedPreferenceThanksCampaignDataSource_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The Context is resolved on every get call, and each call constructs a new data source.
        return new SharedPreferenceThanksCampaignDataSource(this.contextProvider.get());
    }
}
