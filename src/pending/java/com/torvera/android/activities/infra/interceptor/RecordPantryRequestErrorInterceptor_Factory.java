/*
 * Creates a RecordPantryRequestErrorInterceptor from an injected Context. The provider is asked
 * for the Context again on each get() call, not when the factory is constructed.
 */
package com.torvera.android.activities.infra.interceptor;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class RecordPantryRequestErrorInterceptor_Factory implements Factory<RecordPantryRequestErrorInterceptor> {
  public final Provider<Context> contextProvider;

  public RecordPantryRequestErrorInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecordPantryRequestErrorInterceptor get() {
    return new RecordPantryRequestErrorInterceptor(contextProvider.get());
  }
}
