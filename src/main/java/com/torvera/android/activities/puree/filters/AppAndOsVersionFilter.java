/*
 * Puree log filter that stamps a JSON log object with the app version name and the device's
 * Android API level, then returns the same object it was given.
 */
package com.torvera.android.activities.puree.filters;

import android.os.Build;

import com.torvera.android.activities.infra.AppVersion;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class AppAndOsVersionFilter extends GsonPureeFilter {
    public final AppVersion appVersion;

    public AppAndOsVersionFilter(AppVersion appVersion, Gson gson) {
        super(gson);
        this.appVersion = appVersion;
    }

    public JsonObject apply(JsonObject jsonObject) {
        String versionName = this.appVersion.getVersionName();
        // Drop any suffix starting at the first '-' from the version name
        if (versionName.contains("-")) {
            // For "3.14.0-debug" the hyphen sits at index 6, so substring(0, 6) keeps "3.14.0"; a
            // name without a hyphen is left whole.
            versionName = versionName.substring(0, versionName.indexOf("-"));
        }
        jsonObject.addProperty("application_version", versionName);
        // SDK_INT is boxed so addProperty stores the API level as a JSON number, not a string.
        jsonObject.addProperty("os_version", Integer.valueOf(Build.VERSION.SDK_INT));
        return jsonObject;
    }
}
