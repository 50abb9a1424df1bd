/*
 * Base activity that gives SupportTicketDetailActivity dependency injection. The constructor adds
 * a context-available listener that calls inject. inject casts the component from the lazily built
 * ActivityComponentManager to SupportTicketDetailActivity_GeneratedInjector and fills the subclass
 * fields once, guarded by the injected flag. The same manager provides the SavedStateHandleHolder,
 * which onCreate prepares after super.onCreate and onDestroy clears after super.onDestroy. The
 * default view-model factory is the activity factory from DefaultViewModelFactories, wrapped
 * around the superclass one.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.detail;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;


public abstract class Hilt_SupportTicketDetailActivity extends TorveraBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unsynchronized null check in componentManager observes a completely
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * The single lock object for creating the manager, shared by all threads that call
     * componentManager.
     */
    private final Object componentManagerLock;
    /**
     * Ensures that repeated calls to inject perform the injection only once.
     */
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SupportTicketDetailActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Injection is postponed to the context-available callback, since no application context
        // exists while the constructor runs.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SupportTicketDetailActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is only set up when the application implements GeneratedComponentManager. Otherwise
        // savedStateHandleHolder stays null, and onDestroy allows for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Extras are attached only when the holder is invalid; otherwise its existing state is
            // kept.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Invoked at most once per instance, from within componentManager's synchronized block.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer null check avoids locking on every call, and the inner check prevents a
        // duplicate manager when two threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory serves as the delegate passed to
        // DefaultViewModelFactories.getActivityFactory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is marked first, so a nested or repeated call exits early, and a failed
            // injection is not retried.
            this.injected = true;
            ((SupportTicketDetailActivity_GeneratedInjector) generatedComponent()).injectSupportTicketDetailActivity((SupportTicketDetailActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The superclass onCreate must finish before the holder is fetched and configured.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
