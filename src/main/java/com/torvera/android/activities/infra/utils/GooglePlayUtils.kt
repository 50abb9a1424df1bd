/*
 * Reports whether Google Play services is usable by checking availability against the library's
 * required version code. Any result other than SUCCESS, such as missing or outdated, gives false.
 */
package com.torvera.android.activities.infra.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight

object GooglePlayUtils {

    fun isGooglePlayServicesAvailable(context: Context): Boolean {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(
            context,
            GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
        ) == ConnectionResult.SUCCESS
    }
}
