package com.torvera.android.activities.di;

import javax.inject.Provider;

public class KirokuTabContentsContainerFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final DaggerProductionAppComponent component;

    public KirokuTabContentsContainerFragmentSubcomponentFactoryProvider(DaggerProductionAppComponent productionAppComponent) {
        this.component = productionAppComponent;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Every call creates a separate factory bound to this component, and no instance is shared
        // across calls.
        return this.component.new KirokuTabContentsContainerFragmentSubcomponentFactory(null);
    }
}
