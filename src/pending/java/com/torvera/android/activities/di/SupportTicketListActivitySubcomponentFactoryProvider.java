/*
 * Hands out a SupportTicketListActivitySubcomponentFactory, newly built from the held
 * DaggerProductionAppComponent, on every get().
 */
package com.torvera.android.activities.di;

import javax.inject.Provider;

public class SupportTicketListActivitySubcomponentFactoryProvider implements Provider<Object> {
    public final DaggerProductionAppComponent component;

    public SupportTicketListActivitySubcomponentFactoryProvider(DaggerProductionAppComponent productionAppComponent) {
        this.component = productionAppComponent;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Every call constructs a separate factory, passing null.
        return this.component.new SupportTicketListActivitySubcomponentFactory(null);
    }
}
