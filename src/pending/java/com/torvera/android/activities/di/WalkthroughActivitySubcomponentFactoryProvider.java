/*
 * Hands out a newly created WalkthroughActivitySubcomponentFactory, owned by the stored
 * DaggerProductionAppComponent, whenever get() is invoked.
 */
package com.torvera.android.activities.di;

import javax.inject.Provider;

public class WalkthroughActivitySubcomponentFactoryProvider implements Provider<Object> {
    public final DaggerProductionAppComponent component;

    public WalkthroughActivitySubcomponentFactoryProvider(DaggerProductionAppComponent productionAppComponent) {
        this.component = productionAppComponent;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Every call constructs a separate factory and passes null to it.
        return this.component.new WalkthroughActivitySubcomponentFactory(null);
    }
}
