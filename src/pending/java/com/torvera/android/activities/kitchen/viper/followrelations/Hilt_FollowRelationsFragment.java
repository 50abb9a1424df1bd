package com.torvera.android.activities.kitchen.viper.followrelations;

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
 * Base for FollowRelationsFragment, holding the context wrapper, component manager and one-shot
 * injection state.
 */
public abstract class Hilt_FollowRelationsFragment extends TorveraBaseFragment implements c_2 {
    private boolean disableGetContextFix;
    private final Object componentManagerLock;
    private volatile f_2 componentManager;
    private ContextWrapper componentContext;

    private boolean injected;

    public Hilt_FollowRelationsFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call builds the wrapper; it is never reset, so reattaching keeps the
     * original.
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
        // A detached fragment gets null here unless the stored flag is true.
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
     * Setting injected before the injector call means both onAttach overloads inject at most once.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FollowRelationsFragment_GeneratedInjector)this.generatedComponent()).injectFollowRelationsFragment((FollowRelationsFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is available when the wrapper is built.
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
        // Volatile plus the lock guarantee createComponentManager is called once even across
        // threads.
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
        // Passes on the first attach, or when f_2.c of the stored wrapper is this same activity.
        boolean contextMatches = this.componentContext == null || f_2.c(this.componentContext) == activity;
        a.a_2.o(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
