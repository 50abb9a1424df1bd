package com.torvera.android.activities.di;

import javax.inject.Provider;

public class IdeaTabContentsContainerFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final DaggerProductionAppComponent component;

    public IdeaTabContentsContainerFragmentSubcomponentFactoryProvider(DaggerProductionAppComponent productionAppComponent) {
        this.component = productionAppComponent;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Returns a new factory instance per call, bound to the enclosing component, so callers
        // must cast from Object.
        return this.component.new IdeaTabContentsContainerFragmentSubcomponentFactory(null);
    }
}
