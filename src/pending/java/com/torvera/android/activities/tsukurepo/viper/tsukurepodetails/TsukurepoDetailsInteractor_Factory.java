/*
 * Dagger factory for TsukurepoDetailsInteractor that holds providers for the details data source
 * and the TofuImage factory, and combines one value from each into a new interactor on every get.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails;

import com.torvera.android.activities.datasource.tsukurepodetails.TsukurepoDetailsDataSource;
import com.torvera.android.activities.network.tofu.TofuImage;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TsukurepoDetailsInteractor_Factory implements Factory {
    public final Provider<TsukurepoDetailsDataSource> tsukurepoDetailsDataSourceProvider;
    public final Provider<TofuImage.Factory> tofuImageFactoryProvider;

    public TsukurepoDetailsInteractor_Factory(Provider<TsukurepoDetailsDataSource> provider, Provider<TofuImage.Factory> provider2) {
        this.tsukurepoDetailsDataSourceProvider = provider;
        this.tofuImageFactoryProvider = provider2;
    }

    @Override
    public Object get() {
        // Both providers are resolved at get time, in data source then image factory order,
        // matching the interactor constructor's parameter order.
        return new TsukurepoDetailsInteractor(this.tsukurepoDetailsDataSourceProvider.get(), this.tofuImageFactoryProvider.get());
    }
}
