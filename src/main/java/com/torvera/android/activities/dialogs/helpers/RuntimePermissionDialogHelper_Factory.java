/*
 * Supplies RuntimePermissionDialogHelper instances for Dagger: each get() call builds a new helper
 * from the Context the stored provider returns at that moment, so nothing is cached here.
 */
package com.torvera.android.activities.dialogs.helpers;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RuntimePermissionDialogHelper_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public RuntimePermissionDialogHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new RuntimePermissionDialogHelper(this.contextProvider.get());
    }
}
