package com.torvera.android.activities.usersupport.viper.supportticket.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import ti.g_2;

/**
 * Base class for SupportTicketDetailActivity. It injects the activity's members once and creates a
 * single component manager per instance.
 */
public abstract class Hilt_SupportTicketDetailActivity extends TorveraBaseActivity implements wi.c_2 {
    private volatile ti.a_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private g_2 savedStateHandleHolder;

    public Hilt_SupportTicketDetailActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener is registered in the constructor so injection is in place before the
        // activity's context becomes available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SupportTicketDetailActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is only set up when the application implements wi.b_2. Otherwise
        // savedStateHandleHolder stays null, and onDestroy allows for that.
        if (getApplication() instanceof wi.b_2) {
            g_2 savedStateHandleHolder = componentManager().c();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Creation extras are stored only when a() returns true. onDestroy clears them again.
            if (savedStateHandleHolder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public ti.a_2 createComponentManager() {
        return new ti.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ti.a_2 componentManager() {
        // The volatile field is checked twice around the lock, so createComponentManager runs at
        // most once even under concurrent calls.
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
        return si.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a second callback never injects again.
            this.injected = true;
            ((SupportTicketDetailActivity_GeneratedInjector) generatedComponent()).injectSupportTicketDetailActivity((SupportTicketDetailActivity) this);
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
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.a = null;
        }
    }
}
