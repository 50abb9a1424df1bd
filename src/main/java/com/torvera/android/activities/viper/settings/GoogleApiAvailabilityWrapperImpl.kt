/*
 * Implements both wrapper interfaces by passing each call to one GoogleApiAvailability instance.
 * The host activity is resolved from the fragment when each call is made.
 */
package com.torvera.android.activities.viper.settings

import android.app.Dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.common.GoogleApiAvailability

import javax.inject.Inject

class GoogleApiAvailabilityWrapperImpl(
    private val fragment: Fragment,
    private val googleApiAvailability: GoogleApiAvailability,
) : GoogleApiAvailabilityWrapperForInteractor, GoogleApiAvailabilityWrapperForView {

    /**
     * Hilt uses this constructor with the shared instance; the primary constructor lets another
     * GoogleApiAvailability be supplied.
     */
    @Inject
    constructor(fragment: Fragment) : this(fragment, GoogleApiAvailability.getInstance())

    /**
     * Looked up on every access, so each call throws IllegalStateException if the fragment is not
     * attached to an activity.
     */
    private val activity: FragmentActivity
        get() = fragment.requireActivity()

    override fun getErrorDialog(errorCode: Int): Dialog? {
        return googleApiAvailability.getErrorDialog(activity, errorCode, PLAY_SERVICES_RESOLUTION_REQUEST, null)
    }

    override fun isGooglePlayServicesAvailable(): Int {
        return googleApiAvailability.isGooglePlayServicesAvailable(activity)
    }

    override fun isUserRecoverableError(errorCode: Int): Boolean {
        return googleApiAvailability.isUserResolvableError(errorCode)
    }

    companion object {
        /**
         * Request code passed with the error dialog; no cancel listener is given.
         */
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
    }
}
