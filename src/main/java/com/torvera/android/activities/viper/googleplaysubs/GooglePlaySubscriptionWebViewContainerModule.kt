/*
 * Builds the subscription presenter for a fragment host by casting it to
 * GooglePlaySubscriptionWebViewContainerFragment, so any other Fragment type throws
 * ClassCastException.
 */
package com.torvera.android.activities.viper.googleplaysubs

import androidx.fragment.app.Fragment

object GooglePlaySubscriptionWebViewContainerModule {
    fun providePresenter(
        fragment: Fragment,
        interactor: GooglePlaySubscriptionContract.Interactor,
        routing: GooglePlaySubscriptionContract.Routing
    ): GooglePlaySubscriptionContract.Presenter {
        return GooglePlaySubscriptionPresenter(fragment as GooglePlaySubscriptionWebViewContainerFragment, interactor, routing)
    }
}
