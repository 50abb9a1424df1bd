/*
 * Supplies an AppVersionImpl built from a version name, a version code and a revision, each pulled
 * from its own Provider on every get.
 */
package com.torvera.android.activities.infra;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class AppVersionImpl_Factory implements Factory {
    public final Provider<String> revisionProvider;
    public final Provider<Integer> versionCodeProvider;
    public final Provider<String> versionNameProvider;

    public AppVersionImpl_Factory(Provider<String> versionNameProvider, Provider<Integer> versionCodeProvider, Provider<String> revisionProvider) {
        this.versionNameProvider = versionNameProvider;
        this.versionCodeProvider = versionCodeProvider;
        this.revisionProvider = revisionProvider;
    }

    @Override
    public Object get() {
        // intValue unboxes the Integer code, so a null from versionCodeProvider throws
        // NullPointerException before construction.
        return new AppVersionImpl(this.versionNameProvider.get(), this.versionCodeProvider.get().intValue(), this.revisionProvider.get());
    }
}
