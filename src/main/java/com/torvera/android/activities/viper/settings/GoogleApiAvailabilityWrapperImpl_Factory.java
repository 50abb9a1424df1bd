/*
 * Creates a new GoogleApiAvailabilityWrapperImpl on each get call and hands it the Fragment
 * supplied by the injected provider.
 */
package com.torvera.android.activities.viper.settings;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GoogleApiAvailabilityWrapperImpl_Factory implements Factory {
  public final Provider<Fragment> fragmentProvider;

  public GoogleApiAvailabilityWrapperImpl_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    // The fragment is fetched when get runs, not at construction, so the wrapper is tied to the
    // fragment the provider returns at that time.
    Fragment fragment = fragmentProvider.get();
    return new GoogleApiAvailabilityWrapperImpl(fragment);
  }
}
