package com.torvera.android.activities.di

import android.content.Context
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import rxbilling.RxBillingClient
import rxbilling.RxBillingClientImpl

interface DataStoreModule {

    companion object {

        /**
         * Unscoped, so each injection point gets its own client instance.
         */
        @Provides
        fun provideRxBillingClient(
            @ApplicationContext context: Context
        ): RxBillingClient = RxBillingClientImpl(context)
    }
}
