package com.torvera.android.activities.idea.viper.list;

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

public abstract class Hilt_IdeaListFragment extends TorveraBaseFragment implements c_2 {
    private boolean disableGetContextFix;
    private final Object componentManagerLock;
    private volatile f_2 componentManager;
    private ContextWrapper componentContext;

    private boolean injected;

    public Hilt_IdeaListFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Creates the wrapper once; it is never cleared, so a later attach keeps the first context.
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
        // While detached this yields null, unless the flag from initializeComponentContext is
        // true.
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
     * injected flips before the injector call, so the two onAttach paths inject only once.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((IdeaListFragment_GeneratedInjector)this.generatedComponent()).injectIdeaListFragment((IdeaListFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Calling super first makes super.getContext() non-null before the wrapper is created.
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
        // Double-checked locking; volatile makes the unlocked read see a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on first attach or when f_2.c of the stored wrapper equals this activity.
        boolean result = this.componentContext == null || f_2.c(this.componentContext) == activity;
        a.a_2.o(result, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
