/*
 * Builds the feedback form address by adding the caller's user agent string as one query parameter
 * to a fixed base URL.
 */
package com.torvera.android.activities.models;

import android.net.Uri;

import com.torvera.android.activities.infra.commons.UserAgent;

public class StaffMenu {

    private static String reportFormURL = "https://feedback-form.example/";
    private static String useragentKey = "useragent";

    public static String formURL(UserAgent userAgent) {
        return Uri.parse(reportFormURL).buildUpon().appendQueryParameter(useragentKey, userAgent.getUserAgent()).build().toString();
    }
}
