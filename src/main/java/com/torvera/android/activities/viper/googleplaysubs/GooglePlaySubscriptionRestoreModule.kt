/*
 * Builds the restore presenter by casting the given Activity to
 * GooglePlaySubscriptionRestoreActivity, so any other activity type throws ClassCastException.
 */
package com.torvera.android.activities.viper.googleplaysubs

import android.app.Activity

object GooglePlaySubscriptionRestoreModule {

    fun providePresenter(
        activity: Activity,
        interactor: GooglePlaySubscriptionContract.Interactor,
        routing: GooglePlaySubscriptionContract.Routing
    ): GooglePlaySubscriptionContract.Presenter =
        GooglePlaySubscriptionPresenter(activity as GooglePlaySubscriptionRestoreActivity, interactor, routing)
}
