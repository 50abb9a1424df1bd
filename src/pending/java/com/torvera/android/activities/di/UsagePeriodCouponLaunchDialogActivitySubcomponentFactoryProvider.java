/*
 * Supplies a new UsagePeriodCouponLaunchDialogActivitySubcomponentFactory as an inner instance of
 * the held DaggerProductionAppComponent on each get().
 */
package com.torvera.android.activities.di;

import javax.inject.Provider;

public class UsagePeriodCouponLaunchDialogActivitySubcomponentFactoryProvider implements Provider<Object> {
    public final DaggerProductionAppComponent component;

    public UsagePeriodCouponLaunchDialogActivitySubcomponentFactoryProvider(DaggerProductionAppComponent productionAppComponent) {
        this.component = productionAppComponent;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Repeated calls give distinct factories, each bound to the same component and constructed
        // with null.
        return this.component.new UsagePeriodCouponLaunchDialogActivitySubcomponentFactory(null);
    }
}
