/*
 * Supplies a new UserWaitingFeedbackListFragmentSubcomponentFactory tied to the held
 * DaggerProductionAppComponent every time get() runs.
 */
package com.torvera.android.activities.di;

import javax.inject.Provider;

public class UserWaitingFeedbackListFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final DaggerProductionAppComponent component;

    public UserWaitingFeedbackListFragmentSubcomponentFactoryProvider(DaggerProductionAppComponent productionAppComponent) {
        this.component = productionAppComponent;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The inner factory shares this component instance; nothing is cached, and null is passed
        // in.
        return this.component.new UserWaitingFeedbackListFragmentSubcomponentFactory(null);
    }
}
