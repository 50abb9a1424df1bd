/*
 * Dagger provides the subscription logger as one CompositeGooglePlaySubscriptionLogger. It holds
 * the Puree billing logger, the payment logger and the unexpected-state logger, so each report
 * goes to all three.
 */
package com.torvera.android.activities.viper.googleplaysubs

import com.torvera.android.activities.infra.PaymentLogger
import dagger.Module
import dagger.Provides

@Module
interface GooglePlaySubscriptionModule {
    companion object {
        @Provides
        fun bindSubscriptionLogger(paymentLogger: PaymentLogger): GooglePlaySubscriptionLogger {
            return CompositeGooglePlaySubscriptionLogger(
                GooglePlayBillingLogLogger(),
                GooglePlaySubscriptionPaymentLogger(paymentLogger),
                UnexpectedBillingStateLogger(),
            )
        }
    }
}
