/*
 * Gives the interactor Play services status checks without depending on GoogleApiAvailability or
 * an activity.
 */
package com.torvera.android.activities.viper.settings

// Wrapper of GoogleApiAvailability.
interface GoogleApiAvailabilityWrapperForInteractor {
    fun isGooglePlayServicesAvailable(): Int
    fun isUserRecoverableError(errorCode: Int): Boolean
}
