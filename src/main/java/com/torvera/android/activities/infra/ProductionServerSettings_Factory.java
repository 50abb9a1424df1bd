/*
 * Builds a ProductionServerSettings from the Context that contextProvider returns, reading the
 * provider again on each get call, so each result is a new object.
 */
package com.torvera.android.activities.infra;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class ProductionServerSettings_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public ProductionServerSettings_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new ProductionServerSettings(this.contextProvider.get());
    }
}
