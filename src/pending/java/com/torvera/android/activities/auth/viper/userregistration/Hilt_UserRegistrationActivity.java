package com.torvera.android.activities.auth.viper.userregistration;

import android.content.Context;

import androidx.lifecycle.w0_2;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

/**
 * Base for UserRegistrationActivity. inject casts this to UserRegistrationActivity, so another
 * subclass fails when injection runs.
 */
public abstract class Hilt_UserRegistrationActivity extends TorveraBaseActivity implements pi.c_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_UserRegistrationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new c.b_2() {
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

    public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.a_2 componentManager() {
        // The unlocked check skips locking once the manager exists. The locked check stops
        // concurrent callers from creating a second one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public w0_2.b_2 getDefaultViewModelProviderFactory() {
        return mi.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Set before injecting, so a repeated or re-entrant call returns without injecting twice.
        if (!injected) {
            injected = true;
            ((UserRegistrationActivity_GeneratedInjector) generatedComponent()).injectUserRegistrationActivity((UserRegistrationActivity) this);
        }
    }
}
