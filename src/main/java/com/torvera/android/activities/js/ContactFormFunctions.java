/*
 * Exposes a fixed set of string-returning methods to JavaScript running in a WebView, each
 * answering a question about the signed-in user, the device or the installed app. Every method
 * first writes a Timber debug line and sends a WebviewLog event naming the call. It then builds
 * its answer from the account's cached user, the Build constants or the package manager. The app
 * version and app name lookups are wrapped in try blocks and return "N/A" on any exception instead
 * of letting it escape.
 */
package com.torvera.android.activities.js;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.appinitialization.TorveraUser;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.puree.daifuku.logs.TorveraActivityLoggerKt;
import com.torvera.android.activities.puree.daifuku.logs.category.WebviewLog;

import timber.log.Timber;
public class ContactFormFunctions {
    protected Context context;
    private final Activity mActivity;
    private TorveraAccount torveraAccount;

    public ContactFormFunctions(
            Context context,
            Activity activity,
            TorveraAccount torveraAccount) {
        this.context = context;
        this.mActivity = activity;
        this.torveraAccount = torveraAccount;
        // The package manager is fetched once here from the activity and reused by getAppVersion
        // on every call.
        mPackageManager = mActivity.getPackageManager();
    }

    private PackageManager mPackageManager;

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getUserId() {
        Timber.d("getUserId");
        TorveraActivityLoggerKt.send(new WebviewLog.CallJsInterfaceMethod("getUserId"));

        // With no cached user the page gets an empty string rather than null; otherwise the
        // numeric id is rendered in base ten, e.g. 12345 becomes "12345".
        TorveraUser cachedUser = torveraAccount.getCachedUser();
        if (cachedUser == null) {
            return "";
        }
        return Long.toString(cachedUser.getId().getValue());
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getDeviceModel() {
        Timber.d("getDeviceModel");
        TorveraActivityLoggerKt.send(new WebviewLog.CallJsInterfaceMethod("getDeviceModel"));
        // Joins manufacturer and model with " / ", so the page receives both values in one string.
        return Build.MANUFACTURER + " / " + Build.MODEL;
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getDeviceOsVersion() {
        Timber.d("getDeviceOsVersion");
        TorveraActivityLoggerKt.send(new WebviewLog.CallJsInterfaceMethod("getDeviceOsVersion"));
        // Returns the API level number, not a release name: for example 33 comes back as the
        // string "33".
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getReferrer() {
        Timber.d("getReferrer");
        TorveraActivityLoggerKt.send(new WebviewLog.CallJsInterfaceMethod("getReferrer"));
        return "";
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getAppVersion() {
        // The debug tag and the logged method name here are "getAPP_VERSION", not the Java method
        // name, so log searches must use that string.
        Timber.d("getAPP_VERSION");
        TorveraActivityLoggerKt.send(new WebviewLog.CallJsInterfaceMethod("getAPP_VERSION"));
        try {
            // Joins versionName and versionCode with " / ", e.g. 1.2.3 and 45 give "1.2.3 / 45"; a
            // NameNotFoundException or any other failure falls through to "N/A".
            return mPackageManager.getPackageInfo(mActivity.getPackageName(), 0).versionName + " / " + mPackageManager.getPackageInfo(mActivity.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return "N/A";
        }
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getPlatformName() {
        Timber.d("getPlatformName");
        TorveraActivityLoggerKt.send(new WebviewLog.CallJsInterfaceMethod("getPlatformName"));
        return "Android";
    }


    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getAppName() {
        Timber.d("getAppName");
        TorveraActivityLoggerKt.send(new WebviewLog.CallJsInterfaceMethod("getAppName"));
        try {
            // Any failure resolving the app_name string resource returns "N/A" to the page.
            return mActivity.getString(R.string.app_name);
        } catch (Exception e) {
            return "N/A";
        }
    }
}
