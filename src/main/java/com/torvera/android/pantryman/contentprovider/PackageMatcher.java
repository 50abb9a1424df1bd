package com.torvera.android.pantryman.contentprovider;

import android.content.pm.ProviderInfo;

import java.util.function.Predicate;

/**
 * Matches the providers of the other apps: those not hosted by the expected (own) package.
 */
class PackageMatcher implements Predicate<ProviderInfo> {
    private final String expectedPackage;

    PackageMatcher(TorveraDeviceIdCentral central, String expectedPackage) {
        this.expectedPackage = expectedPackage;
    }

    @Override
    public boolean test(ProviderInfo info) {
        return !expectedPackage.equals(info.packageName);
    }
}
