/*
 * Supplies UserFeaturesImpl by taking a Context from its one provider on each get() and passing it
 * to DataStoreModule.INSTANCE.provideUserFeaturesImpl via the static provideUserFeaturesImpl.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import android.content.Context;

import com.torvera.android.activities.userfeatures.UserFeaturesImpl;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUserFeaturesImplFactory implements Provider<UserFeaturesImpl> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideUserFeaturesImplFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserFeaturesImpl get() {
    // The Context is fetched on every call, so each UserFeaturesImpl request reaches the module
    // again; no instance is held here.
    return provideUserFeaturesImpl(contextProvider.get());
  }

  /**
   * Only the Context is needed; DataStoreModule builds the UserFeaturesImpl from it.
   */
  public static UserFeaturesImpl provideUserFeaturesImpl(Context context) {
    UserFeaturesImpl impl = DataStoreModule.INSTANCE.provideUserFeaturesImpl(context);
    i0_2.d(impl);
    return impl;
  }
}
