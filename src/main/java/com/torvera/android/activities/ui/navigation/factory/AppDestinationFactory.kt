package com.torvera.android.activities.ui.navigation.factory

import android.app.Activity
import android.content.Context

import com.torvera.android.activities.ui.navigation.Destination
import com.torvera.android.activities.ui.navigation.entity.DestinationParams

import io.reactivex.Maybe

/**
 * Combines the fragment, dialog-fragment and activity factories, so one instance covers every
 * destination kind.
 */
interface AppDestinationFactory : AppFragmentDestinationFactory, AppDialogFragmentDestinationFactory, AppActivityDestinationFactory {
    /**
     * Unlike the other methods here, the result is wrapped in a Maybe rather than returned as a bare
     * Destination.
     */
    fun createByExternalBrowserIntent(context: Context, url: String): Maybe<Destination>
    fun createDestination(context: Context, params: DestinationParams): Destination?
    fun createDestinationFromUrl(context: Context, url: String): Destination?
    /**
     * Needs an Activity, not just a Context.
     */
    fun createInAppBrowserDestinationForAds(activity: Activity, url: String): Destination?
}
