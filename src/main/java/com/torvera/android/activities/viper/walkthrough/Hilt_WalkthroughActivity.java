/*
 * Base class that wires dependency injection into the walkthrough activity. The constructor
 * registers a listener so that, once the activity's context is available, inject asks the activity
 * component to fill WalkthroughActivity's fields. The component manager is created lazily, once,
 * under a lock, and both generatedComponent and inject share it. The default ViewModel factory is
 * wrapped with Hilt's activity factory.
 */
package com.torvera.android.activities.viper.walkthrough;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torvera.android.activities.ui.app.TorveraBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WalkthroughActivity extends TorveraBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked first null check in componentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_WalkthroughActivity() {
        // Injection is deferred to the context-available callback, because the component cannot be
        // built before the activity has a context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context c) {
                Hilt_WalkthroughActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock stops two threads each creating
        // a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The injected flag makes repeated calls a no-op, so fields are injected once. The cast
        // requires the component to implement the injector interface and this object to be a
        // WalkthroughActivity.
        if (!injected) {
            injected = true;
            ((WalkthroughActivity_GeneratedInjector) this.generatedComponent()).injectWalkthroughActivity((WalkthroughActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory in as the fallback for ViewModels the Hilt factory does
        // not handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
