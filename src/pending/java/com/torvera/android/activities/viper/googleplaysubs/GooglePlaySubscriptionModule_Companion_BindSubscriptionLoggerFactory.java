package com.torvera.android.activities.viper.googleplaysubs;

import com.torvera.android.activities.infra.PaymentLogger;

import i2.h0_2;

import xi.c_2;

public final class GooglePlaySubscriptionModule_Companion_BindSubscriptionLoggerFactory implements c_2 {
  /**
   * Builds the subscription logger from the shared PaymentLogger through the module companion,
   * then passes the result through h0_2.f.
   */
  public static GooglePlaySubscriptionLogger bindSubscriptionLogger(
      PaymentLogger paymentLogger) {
    GooglePlaySubscriptionLogger subscriptionLogger = GooglePlaySubscriptionModule.Companion.bindSubscriptionLogger(paymentLogger);
    h0_2.f(subscriptionLogger);
    return subscriptionLogger;
  }
}
