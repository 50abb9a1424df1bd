package com.torvera.android.pantryman.contentprovider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.util.Comparator;

/**
 * Orders device id providers by the install time of their package, earliest first, then by
 * package name, so that every app ranks the same provider first.
 */
class ProviderPriorityComparator implements Comparator<ProviderInfo> {
    private final PackageManager packageManager;

    ProviderPriorityComparator(Context context) {
        this.packageManager = context.getPackageManager();
    }

    @Override
    public int compare(ProviderInfo a, ProviderInfo b) {
        int byTime = Long.compare(installTime(a.packageName), installTime(b.packageName));
        return byTime != 0 ? byTime : a.packageName.compareTo(b.packageName);
    }

    private long installTime(String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return Long.MAX_VALUE;
        }
    }
}
