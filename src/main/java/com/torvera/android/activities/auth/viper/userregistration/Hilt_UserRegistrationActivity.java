/*
 * Base class for UserRegistrationActivity that runs Hilt member injection when the activity's
 * Context becomes available. The constructor adds the listener, so injection happens before any
 * code that depends on a Context can run. Both generatedComponent() and inject() go through
 * componentManager(), which creates one ActivityComponentManager per activity the first time it is
 * needed. The getDefaultViewModelProviderFactory() override lets the ViewModelProvider obtain
 * Hilt-provided ViewModels and falls back to the superclass factory.
 */
package com.torvera.android.activities.auth.viper.userregistration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_UserRegistrationActivity extends TorveraBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Null until the first componentManager() call; from then on it always holds the same manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Plain boolean; inject() only reads and writes it from the listener callback or from direct
     * callers.
     */
    private boolean injected = false;

    public Hilt_UserRegistrationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Under the lock, so at most one manager is created even if several threads
                    // call this at once.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is marked before injection, so any later call, including a nested one,
            // returns at once.
            injected = true;
            ((UserRegistrationActivity_GeneratedInjector) generatedComponent()).injectUserRegistrationActivity((UserRegistrationActivity) this);
        }
    }
}
