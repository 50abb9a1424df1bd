package com.torvera.android.activities.navigation.factory

import android.app.Activity
import android.content.Context

import com.torvera.android.activities.navigation.Destination
import com.torvera.android.activities.navigation.entity.DestinationParams

import io.reactivex.Maybe

/**
 * This interface combines the fragment, dialog and activity factories, so one dependency covers
 * all three kinds of destination.
 */
interface AppDestinationFactory :
    AppFragmentDestinationFactory,
    AppDialogFragmentDestinationFactory,
    AppActivityDestinationFactory {
    fun createDestination(context: Context, params: DestinationParams): Destination
    fun createDestinationFromUrl(context: Context, url: String): Destination
    fun createInAppBrowserDestinationForAds(activity: Activity, url: String): Destination
    /**
     * Unlike the other methods, this one returns a Maybe wrapping the Destination rather than a
     * bare Destination.
     */
    fun createByExternalBrowserIntent(context: Context, url: String): Maybe<Destination>
}
