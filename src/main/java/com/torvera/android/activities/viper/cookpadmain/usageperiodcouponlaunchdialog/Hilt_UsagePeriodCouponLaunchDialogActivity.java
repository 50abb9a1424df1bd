/*
 * Adds Hilt wiring on top of TorveraBaseActivity for the usage-period coupon launch dialog.
 * Construction registers a context-available listener that triggers inject. inject asks a lazily
 * built ActivityComponentManager for the component and casts it to
 * UsagePeriodCouponLaunchDialogActivity_GeneratedInjector to populate the subclass. The manager is
 * created at most once under componentManagerLock, and the injected flag keeps injection to a
 * single run. The default ViewModel factory is replaced by Hilt's activity factory, which wraps
 * the one from the superclass.
 */
package com.torvera.android.activities.viper.cookpadmain.usageperiodcouponlaunchdialog;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_UsagePeriodCouponLaunchDialogActivity extends TorveraBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so the unlocked read in componentManager observes a manager that is
     * completely published.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_UsagePeriodCouponLaunchDialogActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener must be in place before a context is attached, otherwise the activity would
        // never be injected.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_UsagePeriodCouponLaunchDialogActivity.this.inject();
            }
        });
    }

    /**
     * It can be overridden because it is not final, and it runs only inside the synchronized block
     * of componentManager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids locking on every call, and the second keeps racing threads from
        // building separate managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // Setting the flag first makes repeated calls no-ops after the first injection.
            injected = true;
            ((UsagePeriodCouponLaunchDialogActivity_GeneratedInjector) generatedComponent()).injectUsagePeriodCouponLaunchDialogActivity((UsagePeriodCouponLaunchDialogActivity) this);
        }
    }
}
