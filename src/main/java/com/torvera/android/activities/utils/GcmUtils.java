package com.torvera.android.activities.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Google Play services on this device.
 */
public final class GcmUtils {

    private GcmUtils() {
    }

    /** Whether Google Play services is installed and usable (maps and push need it). */
    public static boolean isPlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
