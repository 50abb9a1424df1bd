/*
 * Adds Hilt injection to a TorveraBaseFragment. On attach it wraps the host context once, then
 * injects the DailyAccessRankingContainerFragment subclass through a component held by one lazily
 * created FragmentComponentManager. The wrapper is what getContext returns and what the layout
 * inflater is cloned with. Both onAttach overloads run the same wrap-then-inject steps, and the
 * injected flag limits injection to one call per instance.
 */
package com.torvera.android.activities.fragments;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseFragment;

abstract class Hilt_DailyAccessRankingContainerFragment extends TorveraBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and never cleared, so a later attach keeps the first wrapper.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Stays false until initializeComponentContext reads it, so before the first attach getContext
     * returns null whenever the host context is null.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_DailyAccessRankingContainerFragment() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled this answers null; with the fix disabled it
        // goes on and returns the wrapper, which after a detach is the cached one.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so when the second onAttach overload
            // reaches inject it does nothing.
            this.injected = true;
            ((DailyAccessRankingContainerFragment_GeneratedInjector) generatedComponent()).injectDailyAccessRankingContainerFragment((DailyAccessRankingContainerFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must run first so super.getContext() is set when the wrapper is built
        // from it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field means componentManager creates and caches
        // at most one manager per instance, even with racing threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        ContextWrapper contextWrapper = this.componentContext;
        // On a repeat attach the existing wrapper must resolve to the same activity; a fragment
        // kept across activity recreation fails this check because componentContext is never
        // reset.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
