/*
 * Dagger factory whose get returns a new AppCampaignFragmentFactoryImpl per call, with no
 * dependencies; InstanceHolder holds one factory, built on the holder's first use.
 */
package com.torvera.android.activities.navigation.campaign;

import dagger.internal.Factory;

public final class AppCampaignFragmentFactoryImpl_Factory implements Factory {

    public static final class InstanceHolder {
        public static final AppCampaignFragmentFactoryImpl_Factory INSTANCE = new AppCampaignFragmentFactoryImpl_Factory();
    }

    @Override
    public Object get() {
        return new AppCampaignFragmentFactoryImpl();
    }
}
