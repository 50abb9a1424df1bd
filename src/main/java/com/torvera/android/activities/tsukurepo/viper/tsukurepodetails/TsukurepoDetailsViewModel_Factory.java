/*
 * Dagger factory without inputs whose get builds a new TsukurepoDetailsViewModel each time, while
 * InstanceHolder keeps one factory for shared use.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails;

import dagger.internal.Factory;

public final class TsukurepoDetailsViewModel_Factory implements Factory {

    public static final class InstanceHolder {
        public static final TsukurepoDetailsViewModel_Factory INSTANCE = new TsukurepoDetailsViewModel_Factory();
    }

    @Override
    public Object get() {
        return new TsukurepoDetailsViewModel();
    }
}
