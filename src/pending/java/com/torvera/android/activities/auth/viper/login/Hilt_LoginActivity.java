package com.torvera.android.activities.auth.viper.login;

import android.content.Context;

import androidx.lifecycle.w0_2;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

/**
 * Base for LoginActivity. inject casts this to LoginActivity, so any other subclass fails at
 * injection time.
 */
public abstract class Hilt_LoginActivity extends TorveraBaseActivity implements pi.c_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_LoginActivity() {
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
        // The unlocked check skips locking after the first call. The locked check stops two
        // threads from both creating a manager.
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
        // The flag is set before injecting, so a repeated or re-entrant call injects nothing.
        if (!injected) {
            injected = true;
            ((LoginActivity_GeneratedInjector) generatedComponent()).injectLoginActivity((LoginActivity) this);
        }
    }
}
