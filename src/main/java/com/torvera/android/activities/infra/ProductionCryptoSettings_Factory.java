/*
 * Creates a ProductionCryptoSettings with no dependencies on every get. InstanceHolder keeps one
 * shared factory, built when that nested class is first initialized.
 */
package com.torvera.android.activities.infra;

import dagger.internal.Factory;
public final class ProductionCryptoSettings_Factory implements Factory {

    public static final class InstanceHolder {
        public static final ProductionCryptoSettings_Factory INSTANCE = new ProductionCryptoSettings_Factory();
    }

    @Override
    public Object get() {
        return new ProductionCryptoSettings();
    }
}
