package com.torvera.android.activities.di;

import ag.i0_2;

import android.content.Context;

import com.torvera.android.activities.userfeatures.UserFeaturesImpl;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUserFeaturesImplFactory implements Provider<UserFeaturesImpl> {
  /**
   * Only the Context is needed; DataStoreModule builds the UserFeaturesImpl from it.
   */
  public static UserFeaturesImpl provideUserFeaturesImpl(Context context) {
    UserFeaturesImpl impl = DataStoreModule.INSTANCE.provideUserFeaturesImpl(context);
    i0_2.d(impl);
    return impl;
  }
}
