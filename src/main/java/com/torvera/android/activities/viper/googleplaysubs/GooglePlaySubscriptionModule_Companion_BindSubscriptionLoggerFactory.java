package com.torvera.android.activities.viper.googleplaysubs;

import com.torvera.android.activities.infra.PaymentLogger;

import dagger.internal.Preconditions;


public final class GooglePlaySubscriptionModule_Companion_BindSubscriptionLoggerFactory {
  /**
   * Builds the subscription logger from the shared PaymentLogger through the module companion,
   * then passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static GooglePlaySubscriptionLogger bindSubscriptionLogger(
      PaymentLogger paymentLogger) {
    GooglePlaySubscriptionLogger subscriptionLogger = GooglePlaySubscriptionModule.Companion.bindSubscriptionLogger(paymentLogger);
    Preconditions.checkNotNullFromProvides(subscriptionLogger);
    return subscriptionLogger;
  }
}
