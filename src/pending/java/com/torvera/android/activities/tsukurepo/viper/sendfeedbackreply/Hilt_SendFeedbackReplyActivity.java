package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import contextaware.OnContextAvailableListener;
import hiltcomponents.GeneratedComponentHolder;
import hiltcomponents.GeneratedComponentManagerHolder;
import hiltlifecycle.ViewModelFactories;
import hiltmanagers.ActivityComponentManager;
import hiltmanagers.SavedStateHandleHolder;

/**
 * Base for SendFeedbackReplyActivity. It holds the activity's Hilt component manager and injects
 * the activity's fields once a context is available.
 */
public abstract class Hilt_SendFeedbackReplyActivity extends TorveraBaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SendFeedbackReplyActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs from the context-available callback, so the subclass's fields are set
        // before its own onCreate code continues.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SendFeedbackReplyActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // This runs only when the application holds a Hilt component. Otherwise the holder stays
        // null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentHolder) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given this activity's default view-model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (!this.injected) {
            this.injected = true;
            ((SendFeedbackReplyActivity_GeneratedInjector) generatedComponent()).injectSendFeedbackReplyActivity((SendFeedbackReplyActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Drops the extras reference so the holder no longer keeps them once this activity is
            // destroyed.
            savedStateHandleHolder.extras = null;
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second null check under the lock stops two threads from creating separate managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
