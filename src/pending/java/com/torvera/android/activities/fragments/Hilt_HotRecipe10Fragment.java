package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseFragment;

/**
 * Injection and context wrapping each happen once per instance. Later attaches reuse the first
 * wrapper.
 */
abstract class Hilt_HotRecipe10Fragment extends TorveraBaseFragment implements wi.c_2 {
    private ContextWrapper componentContext;
    /**
     * Volatile so that the first, unlocked check in componentManager() sees only a completely
     * constructed manager.
     */
    private volatile ti.f_2 componentManager;
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_HotRecipe10Fragment() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ti.i_2.a_2(super.getContext(), this);
            // The flag gets its value only when the wrapper is first made, so before that it is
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
        // With no base context, null is returned unless the flag was set earlier. Then the stale
        // wrapper from that attach is returned.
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
            // The flag is raised before injecting, so a thrown injection is not attempted again.
            this.injected = true;
            ((HotRecipe10Fragment_GeneratedInjector) generatedComponent()).injectHotRecipe10Fragment((HotRecipe10Fragment) this);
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
        // The cloned inflater gives inflated views a wrapper bound to this fragment.
        return onGetLayoutInflater.cloneInContext(new ti.i_2.a_2(onGetLayoutInflater, this));
    }

    @Override
    public final ti.f_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock so that only one manager is created.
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
        // This is read before initializing. On a first attach it is null and the check passes.
        ContextWrapper contextWrapper = this.componentContext;
        a.a_2.o(contextWrapper == null || ti.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
