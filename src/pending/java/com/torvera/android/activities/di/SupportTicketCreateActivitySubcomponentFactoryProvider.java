/*
 * Each get() yields a fresh SupportTicketCreateActivitySubcomponentFactory created inside the held
 * DaggerProductionAppComponent.
 */
package com.torvera.android.activities.di;

import javax.inject.Provider;

public class SupportTicketCreateActivitySubcomponentFactoryProvider implements Provider<Object> {
    public final DaggerProductionAppComponent component;

    public SupportTicketCreateActivitySubcomponentFactoryProvider(DaggerProductionAppComponent productionAppComponent) {
        this.component = productionAppComponent;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // No factory is reused between calls; each one is constructed with null as its argument.
        return this.component.new SupportTicketCreateActivitySubcomponentFactory(null);
    }
}
