package com.torvera.android.activities.di;

import android.content.Context;

import i2.h0_2;

import xi.c_2;

import zb.b_2;

public final class DataStoreModule_Companion_ProvideRxBillingClientFactory implements c_2 {
  /**
   * Returns the companion's b_2 instance after handing it to h0_2.f.
   */
  public static b_2 provideRxBillingClient(Context context) {
    b_2 billingClient = DataStoreModule.Companion.provideRxBillingClient(context);
    h0_2.f(billingClient);
    return billingClient;
  }
}
