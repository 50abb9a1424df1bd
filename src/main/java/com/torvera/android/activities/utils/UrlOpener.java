package com.torvera.android.activities.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.torvera.android.activities.models.ShareInfo;

import java.util.ArrayList;
import java.util.List;

public final class UrlOpener {

    private UrlOpener() {
    }

    /** The intent that opens [url] in the app that views it (the browser for a web page). */
    public static Intent createIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /** Opens [url] in the app that views it (the browser for a web page). */
    public static void open(Context context, String url) {
        context.startActivity(createIntent(url));
    }

    /** A mail to [addresses] (none when null) with its subject and body, for the mail apps. */
    public static Intent createMailIntent(Context context, String[] addresses, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        if (addresses != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        return intent;
    }

    /** The activities that take [intent], each as a share target of [type]. */
    public static ArrayList<ShareInfo> queryShareInfos(Context context, Intent intent, String type) {
        PackageManager packageManager = context.getPackageManager();
        ArrayList<ShareInfo> shareInfos = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            shareInfos.add(new ShareInfo(info.activityInfo.packageName, info.activityInfo.name,
                    String.valueOf(info.loadLabel(packageManager)), info.loadIcon(packageManager), type));
        }
        return shareInfos;
    }

    /** [first]'s targets, then those of [second] that [first] doesn't hold (same package and activity). */
    public static ArrayList<ShareInfo> mergeShareInfos(List<ShareInfo> first, List<ShareInfo> second) {
        ArrayList<ShareInfo> merged = new ArrayList<>(first);
        for (ShareInfo candidate : second) {
            boolean held = false;
            for (ShareInfo info : first) {
                held |= TextUtils.equals(info.getPkgName(), candidate.getPkgName())
                        && TextUtils.equals(info.getActivityName(), candidate.getActivityName());
            }
            if (!held) {
                merged.add(candidate);
            }
        }
        return merged;
    }
}
