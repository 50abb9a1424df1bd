package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseFragment;

/**
 * The context wrapper is created once and kept. Injection runs at most once per instance,
 * whichever onAttach overload reaches it first.
 */
abstract class Hilt_DailyAccessRankingFragment extends TorveraBaseFragment implements wi.c_2 {
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked first check in componentManager() never sees a half-built
     * manager.
     */
    private volatile ti.f_2 componentManager;
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_DailyAccessRankingFragment() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ti.i_2.a_2(super.getContext(), this);
            // The flag is only computed once a wrapper exists, so before any attach it reads
            // false.
            this.disableGetContextFix = qi.a_2.a(super.getContext());
        }
    }

    public ti.f_2 createComponentManager() {
        return new ti.f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context, null comes back unless the flag was set earlier. In that case the
        // old wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return si.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag flips before injecting, so a throwing injection is not retried on the next
            // attach.
            this.injected = true;
            ((DailyAccessRankingFragment_GeneratedInjector) generatedComponent()).injectDailyAccessRankingFragment((DailyAccessRankingFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ti.i_2.a_2(onGetLayoutInflater, this));
    }

    @Override
    public final ti.f_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so that concurrent callers share one manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is captured before initializeComponentContext(). On a first attach it is null, so
        // the check passes.
        ContextWrapper contextWrapper = this.componentContext;
        a.a_2.o(contextWrapper == null || ti.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
