package com.torvera.android.activities.appwidget;

import android.widget.RemoteViewsService;

import ti.ComponentManager;

import wi.GeneratedComponentHolder;

public abstract class Hilt_PopularRecipesWidgetService extends RemoteViewsService implements GeneratedComponentHolder {
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The flag makes injection run at most once, even if inject() is called again.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((PopularRecipesWidgetService_GeneratedInjector) generatedComponent()).injectPopularRecipesWidgetService((PopularRecipesWidgetService) this);
        }
    }

    @Override
    public void onCreate() {
        // Injects before super.onCreate() so the injected fields are already set for the base
        // class and all later callbacks.
        inject();
        super.onCreate();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking creates one ComponentManager per service; volatile makes the new
        // reference visible to other threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
