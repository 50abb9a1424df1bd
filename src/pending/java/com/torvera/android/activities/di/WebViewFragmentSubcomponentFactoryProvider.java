/*
 * Returns a fresh WebViewFragmentSubcomponentFactory as an inner instance of the held
 * DaggerProductionAppComponent per get() call.
 */
package com.torvera.android.activities.di;

import javax.inject.Provider;

public class WebViewFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final DaggerProductionAppComponent component;

    public WebViewFragmentSubcomponentFactoryProvider(DaggerProductionAppComponent productionAppComponent) {
        this.component = productionAppComponent;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The factory is tied to this component object and is built with null.
        return this.component.new WebViewFragmentSubcomponentFactory(null);
    }
}
