/*
 * Base activity that connects SupportTicketListActivity to Hilt dependency injection. The
 * constructor registers a context-available listener, so inject() runs during onCreate. inject()
 * asks the activity component, which componentManager() creates lazily on first use, to fill the
 * activity's fields. After super.onCreate, the saved-state holder is taken from the component
 * manager and seeded with the default view-model creation extras if it is invalid; onDestroy
 * clears it. The default view-model factory is wrapped so that view models come from Hilt's
 * activity factory.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.list;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SupportTicketListActivity extends TorveraBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock =
            new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SupportTicketListActivity() {
        super();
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

    /**
     * Runs after super.onCreate so the default view-model creation extras are available to seed
     * the holder.
     */
    private void initSavedStateHandleHolder() {
        // Only when the application itself holds a Hilt component; otherwise
        // savedStateHandleHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The unlocked check avoids synchronizing on every call, and the second check inside
            // the lock stops two threads from each creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    public void inject() {
        // The flag makes injection happen once, even if the context-available listener fires again
        // for a later context.
        if (!injected) {
            injected = true;
            ((SupportTicketListActivity_GeneratedInjector) generatedComponent()).injectSupportTicketListActivity(((SupportTicketListActivity) this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * The initializer runs right after super() and before the constructor body, so the flag is
     * false before the listener is registered.
     */
    private boolean injected = false;
}
