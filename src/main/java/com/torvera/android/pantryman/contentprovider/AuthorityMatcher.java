package com.torvera.android.pantryman.contentprovider;

import android.content.pm.ProviderInfo;

import java.util.function.Predicate;

/**
 * Matches the device id providers: the class named by the tag, under "<package>.cdidprovider".
 */
class AuthorityMatcher implements Predicate<ProviderInfo> {
    private final String expectedTag;

    AuthorityMatcher(TorveraDeviceIdCentral central, String expectedTag) {
        this.expectedTag = expectedTag;
    }

    @Override
    public boolean test(ProviderInfo info) {
        return info.name != null && info.name.endsWith("." + expectedTag)
                && (info.packageName + ".cdidprovider").equals(info.authority);
    }
}
