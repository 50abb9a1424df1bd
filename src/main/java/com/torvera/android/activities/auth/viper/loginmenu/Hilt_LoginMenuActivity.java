/*
 * Base class for LoginMenuActivity that ties Hilt injection to the activity lifecycle.
 * Construction registers an OnContextAvailableListener, and the listener triggers inject() once a
 * Context exists. inject() asks componentManager() for the activity component, casts it to
 * LoginMenuActivity_GeneratedInjector and injects this instance as a LoginMenuActivity. A
 * lock-guarded, lazily created ActivityComponentManager backs the component, and ViewModel
 * creation goes through Hilt's activity factory, which wraps the factory from the superclass.
 */
package com.torvera.android.activities.auth.viper.loginmenu;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LoginMenuActivity extends TorveraBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Written only inside the lock; volatile makes the unlocked null check see a complete object.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_LoginMenuActivity() {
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
                    // Creation goes through createComponentManager(), which is public and can be
                    // overridden.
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
            // The flag is set first, so repeated listener callbacks or nested calls do not inject
            // a second time.
            injected = true;
            ((LoginMenuActivity_GeneratedInjector) generatedComponent()).injectLoginMenuActivity((LoginMenuActivity) this);
        }
    }
}
