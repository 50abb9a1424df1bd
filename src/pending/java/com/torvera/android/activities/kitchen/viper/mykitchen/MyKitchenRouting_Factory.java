/*
 * Builds a MyKitchenRouting from four injected values: the hosting Fragment, server settings, a
 * destination factory and an activity-result contract factory. Each is stored as a Provider and
 * resolved only inside get(), so each call returns a new routing object built from whatever the
 * providers supply at that moment. Unlike the other mykitchen provider holders, this class takes
 * no runtime argument and implements get() itself.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen;

import androidx.fragment.app.Fragment;

import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.result.AppActivityResultContractFactory;
import com.torvera.android.activities.settings.ServerSettings;

import javax.inject.Provider;

import p1.b.Factory;

public final class MyKitchenRouting_Factory implements Factory<MyKitchenRouting> {
  public final Provider<Fragment> fragmentProvider;

  public final Provider<ServerSettings> serverSettingsProvider;

  public final Provider<AppDestinationFactory> appDestinationFactoryProvider;

  public final Provider<AppActivityResultContractFactory> appActivityResultContractFactoryProvider;

  public MyKitchenRouting_Factory(Provider<Fragment> fragmentProvider,
      Provider<ServerSettings> serverSettingsProvider,
      Provider<AppDestinationFactory> appDestinationFactoryProvider,
      Provider<AppActivityResultContractFactory> appActivityResultContractFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.serverSettingsProvider = serverSettingsProvider;
    this.appDestinationFactoryProvider = appDestinationFactoryProvider;
    this.appActivityResultContractFactoryProvider = appActivityResultContractFactoryProvider;
  }

  @Override
  public MyKitchenRouting get() {
    // The argument order must match the MyKitchenRouting constructor: fragment, server settings,
    // destination factory, then result contract factory.
    return new MyKitchenRouting(fragmentProvider.get(), serverSettingsProvider.get(), appDestinationFactoryProvider.get(), appActivityResultContractFactoryProvider.get());
  }
}
