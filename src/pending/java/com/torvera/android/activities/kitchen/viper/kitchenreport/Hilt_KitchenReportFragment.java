package com.torvera.android.activities.kitchen.viper.kitchenreport;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseFragment;

import qi.a_2;

import ti.f_2;

import wi.c_2;

/**
 * Base for KitchenReportFragment, holding the context wrapper, component manager and one-shot
 * injection state.
 */
public abstract class Hilt_KitchenReportFragment extends TorveraBaseFragment implements c_2 {
    private boolean disableGetContextFix;
    private final Object componentManagerLock;
    private volatile f_2 componentManager;
    private ContextWrapper componentContext;

    private boolean injected;

    public Hilt_KitchenReportFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * The wrapper is made once and never cleared, so it keeps the context from the first attach.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ti.i_2.a_2(super.getContext(), this);
            this.disableGetContextFix = a_2.a(super.getContext());
        }
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Gives null while detached, except when the stored flag is true.
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return si.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * injected is set ahead of the injector call, so both onAttach overloads inject only once.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((KitchenReportFragment_GeneratedInjector)this.generatedComponent()).injectKitchenReportFragment((KitchenReportFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must come first so super.getContext() is non-null for the wrapper.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ti.i_2.a_2(inflater, this));
    }

    @Override
    public final f_2 componentManager() {
        // Double-checked locking: volatile lets the unlocked read see a complete manager, built
        // once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on first attach, or when f_2.c of the stored wrapper is this very activity.
        boolean contextMatches = this.componentContext == null || f_2.c(this.componentContext) == activity;
        a.a_2.o(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
