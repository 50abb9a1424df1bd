package com.torvera.android.activities.viper.cookpadmain.usageperiodcouponlaunchdialog;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import dagger.hilt.android.internal.managers.ComponentManager;

public abstract class Hilt_UsagePeriodCouponLaunchDialogActivity extends TorveraBaseActivity implements pi.GeneratedComponentManager {
    /**
     * Written once under componentManagerLock; volatile makes that write visible to the unlocked
     * null check below.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_UsagePeriodCouponLaunchDialogActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new c.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_UsagePeriodCouponLaunchDialogActivity.this.inject();
            }
        });
    }

    /**
     * Runs at most once per instance, under the lock in componentManager(); subclasses may
     * override it.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return mi.DefaultViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The flag is not synchronized, so this assumes inject() is called on a single thread; a
     * second call is a no-op.
     */
    public void inject() {
        if (!injected) {
            // Both casts throw ClassCastException unless the component implements the injector
            // interface and this object is a UsagePeriodCouponLaunchDialogActivity.
            injected = true;
            ((UsagePeriodCouponLaunchDialogActivity_GeneratedInjector) generatedComponent()).injectUsagePeriodCouponLaunchDialogActivity((UsagePeriodCouponLaunchDialogActivity) this);
        }
    }
}
