/*
 * Dagger factory with no inputs whose get builds a new TorveraBus on each call, while
 * InstanceHolder holds one shared factory.
 */
package com.torvera.android.activities.tools;

import dagger.internal.Factory;

public final class TorveraBus_Factory implements Factory {

    public static final class InstanceHolder {
        public static final TorveraBus_Factory INSTANCE = new TorveraBus_Factory();
    }

    @Override
    public Object get() {
        return new TorveraBus();
    }
}
