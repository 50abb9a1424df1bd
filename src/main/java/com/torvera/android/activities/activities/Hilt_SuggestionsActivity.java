package com.torvera.android.activities.activities;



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


/**
 * Base for SuggestionsActivity. inject() casts this to SuggestionsActivity, so only that class may
 * extend it.
 */
public abstract class Hilt_SuggestionsActivity extends TorveraBaseActivity implements GeneratedComponentManagerHolder {

    private SavedStateHandleHolder savedStateHandleHolder;

    /** A lazy-loaded reference to the component manager. */
    private volatile ActivityComponentManager componentManager;

    /** A lock to hold while lazily creating the component manager. */
    private final Object componentManagerLock = new Object();

    /** A flag indicating whether injection has already been attempted and so no action (early return) is required. */
    private boolean injected = false;

    /** Constructs the component manager of this activity. */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /** Returns the component held by this activity. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /** Returns the lazily-created component manager of this activity. */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field plus the second check under the lock make
        // createComponentManager() run at most once, even when threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Injects this activity if necessary; otherwise no-ops (early return). */
    public void inject() {
        // The flag is set before the injector runs, so later calls return early even if that
        // injection threw.
        if (!injected) {
            injected = true;
            ((SuggestionsActivity_GeneratedInjector) generatedComponent()).injectSuggestionsActivity(((SuggestionsActivity) this));
        }
    }

    /** Constructor ensures that component is injected when the context is available. */
    public Hilt_SuggestionsActivity() {
        // Injection is deferred to the context-available listener because no context exists yet
        // while the constructor runs.
        _initHiltInternal();
    }

    /** Registers a listener that injects this activity once a {@link Context} is available. */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) { inject(); }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate(), which the component manager and view-model extras depend
        // on.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null unless the application implements GeneratedComponentManager and onCreate() ran.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            // Assigned only when the application implements GeneratedComponentManager; otherwise left null.
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
}
