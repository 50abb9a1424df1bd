package com.torvera.android.activities.viper.googleplaysubs;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import ti.g_2;

/**
 * Base for GooglePlaySubscriptionWebViewActivity. It creates its component lazily and injects the
 * activity once a context is available.
 */
public abstract class Hilt_GooglePlaySubscriptionWebViewActivity extends TorveraBaseActivity implements wi.c_2 {
    private volatile ti.a_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private g_2 savedStateHandleHolder;

    public Hilt_GooglePlaySubscriptionWebViewActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener calls inject(), so injected fields are in place before any code after
        // super.onCreate runs.
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_GooglePlaySubscriptionWebViewActivity.this.inject();
            }
        });
    }

    /**
     * This runs only when the application is a wi.b_2. Otherwise the holder stays null, and
     * onDestroy skips clearing it.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof wi.b_2) {
            g_2 savedStateHandleHolder = componentManager().c();
            this.savedStateHandleHolder = savedStateHandleHolder;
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return si.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag stops a second context callback from injecting again. It is set before
     * injecting, so a failed injection is not retried.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((GooglePlaySubscriptionWebViewActivity_GeneratedInjector) generatedComponent()).injectGooglePlaySubscriptionWebViewActivity((GooglePlaySubscriptionWebViewActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // Drops the creation extras stored in onCreate, so the holder no longer keeps them after
        // destruction.
        super.onDestroy();
        g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }

    @Override
    public final ti.a_2 componentManager() {
        // Double-checked locking. The volatile field makes the unlocked first read see a fully
        // built manager, and the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
