/*
 * Dagger factory for TsukurepoDetailsRouting that holds a Fragment provider and an
 * AppDestinationFactory provider and combines one value from each into new routing on every get
 * call.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails;

import androidx.fragment.app.Fragment;

import com.torvera.android.activities.navigation.factory.AppDestinationFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TsukurepoDetailsRouting_Factory implements Factory {
    public final Provider<AppDestinationFactory> appDestinationFactoryProvider;
    public final Provider<Fragment> fragmentProvider;

    /**
     * The first argument is the fragment provider and the second the destination factory provider.
     */
    public TsukurepoDetailsRouting_Factory(Provider<Fragment> provider, Provider<AppDestinationFactory> provider2) {
        this.fragmentProvider = provider;
        this.appDestinationFactoryProvider = provider2;
    }

    @Override
    public Object get() {
        // Values are fetched on each get, not stored, so every routing object uses the fragment
        // the provider returns at that moment.
        return new TsukurepoDetailsRouting(this.fragmentProvider.get(), this.appDestinationFactoryProvider.get());
    }
}
