/*
 * Base class for PopularRecipesWidgetService that fills its dependencies when the service starts.
 * onCreate calls inject before the parent's onCreate, so injected fields are set before any
 * RemoteViewsService work runs. inject fetches the component lazily through componentManager,
 * which builds one ServiceComponentManager per service, and casts it to the injector interface.
 */
package com.torvera.android.activities.appwidget;

import android.widget.RemoteViewsService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PopularRecipesWidgetService extends RemoteViewsService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject a no-op after the first call. It is not synchronized, so it depends on onCreate
     * running on a single thread.
     */
    private boolean injected = false;

    /**
     * Called only from componentManager while holding the lock, and returns a manager bound to
     * this service.
     */
    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((PopularRecipesWidgetService_GeneratedInjector) generatedComponent()).injectPopularRecipesWidgetService((PopularRecipesWidgetService) this);
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking creates one ServiceComponentManager per service; volatile makes the new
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
