package com.torvera.android.activities.di;

import android.content.Context;

import com.torvera.billing.rx.RxBillingClient;

import dagger.internal.Preconditions;

public final class DataStoreModule_Companion_ProvideRxBillingClientFactory {
  /**
   * Returns the companion's billing client after checking it is not null.
   */
  public static RxBillingClient provideRxBillingClient(Context context) {
    RxBillingClient billingClient = DataStoreModule.Companion.provideRxBillingClient(context);
    Preconditions.checkNotNullFromProvides(billingClient);
    return billingClient;
  }
}
