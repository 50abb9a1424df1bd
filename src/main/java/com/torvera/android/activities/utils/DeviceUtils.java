/*
 * Static device queries: the target SDK, tablet and two-pane flags, a TV check, and a text summary
 * of the active network for diagnostics. The tablet and two-pane flags are boolean resources, so
 * they follow the resource qualifiers of the current configuration.
 */
package com.torvera.android.activities.utils;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torvera.android.activities.infra.R;

public class DeviceUtils {

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    public static boolean isTablet(Context context) {
        // DisplayLayoutUtils and FoodUtils branch their size calculations on this flag.
        return context.getResources().getBoolean(R.bool.is_tablet);
    }

    public static boolean isTwoPane(Context context) {
        return context.getResources().getBoolean(R.bool.is_two_pane);
    }

    /** A TV: the UI mode that the system reports is television. */
    public static boolean isTv(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }


    /**
     * Yields one of three distinct strings: no NetworkInfo, a connected network, or a disconnected
     * one. For Wi-Fi the extra info is left out, because on Wi-Fi it can carry the SSID; other
     * network types include it.
     */
    public static String getCurrentNetworkActivityWithoutSSID(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return "getActiveNetworkInfo is null";
        } else if (info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "typeName: " + info.getTypeName() + ", reason: " + info.getReason();
            } else {
                return "typeName: " + info.getTypeName() + ", extraInfo: " + info.getExtraInfo() + ", reason: " + info.getReason();
            }
        } else {
            return "network is disconnected";
        }
    }
}
