/*
 * Appends the device id to a URL as a "muid" query parameter when the id reports itself valid;
 * otherwise it returns the URL unchanged.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail;

import android.net.Uri;

import com.torvera.android.activities.network.pantryman.TorveraDeviceId;

public class AdUtils {
    public static String addCdidQuery(String url, TorveraDeviceId muid) {
        if (muid.isValid()) {
            return Uri.parse(url).buildUpon()
                    .appendQueryParameter("muid", muid.toString())
                    .build().toString();
        } else {
            return url;
        }
    }
}
