/*
 * Supplies an AdViewDataStore by delegating to AdsModule.provideAdViewDataStore with the given
 * context, server settings and destination factory. The result goes through
 * Preconditions.checkNotNullFromProvides, so a null return fails at once instead of being
 * injected.
 */
package com.torvera.android.ads.di;

import android.content.Context;

import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.ads.datasource.adview.AdViewDataStore;

import dagger.internal.Preconditions;

public final class AdsModule_ProvideAdViewDataStoreFactory {
  public static AdViewDataStore provideAdViewDataStore(AdsModule instance, Context context,
      ServerSettings serverSettings, AppDestinationFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdViewDataStore(context, serverSettings, factory));
  }
}
