/*
 * Builds a new d object from the injected Context each time get() runs, passing the context, null
 * and 2 to its constructor.
 */
package com.torvera.android.activities.di;

import android.content.Context;

import javax.inject.Provider;

import o1.e.c.g0.d;

import p1.b.b;

import s1.r.b.i;

public final class DataSourceModule_Companion_ProvideRxBillingClientFactory implements b {
    public final Provider<Context> contextProvider;

    public DataSourceModule_Companion_ProvideRxBillingClientFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The context is fetched from its provider on every call, and no result is kept, so each
        // call yields a separate d.
        Context context = this.contextProvider.get();
        i.e(context, "context");
        return new d(context, null, 2);
    }
}
