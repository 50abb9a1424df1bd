/*
 * Builds the subscription presenter for an activity host by casting it to
 * GooglePlaySubscriptionWebViewActivity, so any other Activity throws ClassCastException.
 */
package com.torvera.android.activities.viper.googleplaysubs

import android.app.Activity

object GooglePlaySubscriptionWebViewModule {
    fun providePresenter(
        activity: Activity,
        interactor: GooglePlaySubscriptionContract.Interactor,
        routing: GooglePlaySubscriptionContract.Routing
    ): GooglePlaySubscriptionContract.Presenter {
        return GooglePlaySubscriptionPresenter(activity as GooglePlaySubscriptionWebViewActivity, interactor, routing)
    }
}
