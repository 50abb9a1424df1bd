package com.torvera.android.activities.auth.viper.loginmenu;

import android.content.Context;

import androidx.lifecycle.w0_2;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

/**
 * Base for LoginMenuActivity. inject casts this to LoginMenuActivity, so another subclass fails at
 * injection time.
 */
public abstract class Hilt_LoginMenuActivity extends TorveraBaseActivity implements pi.c_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_LoginMenuActivity() {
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
        // The unlocked check avoids locking after the first call. The locked check keeps racing
        // threads from creating two managers.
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
        // The flag is set before injecting, so a second context callback or a manual call injects
        // nothing.
        if (!injected) {
            injected = true;
            ((LoginMenuActivity_GeneratedInjector) generatedComponent()).injectLoginMenuActivity((LoginMenuActivity) this);
        }
    }
}
