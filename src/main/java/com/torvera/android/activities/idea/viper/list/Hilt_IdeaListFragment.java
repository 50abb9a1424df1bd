/*
 * Wires the idea list fragment into Hilt. The component comes from a FragmentComponentManager made
 * on first use; the host context is wrapped once into componentContext, which getContext returns;
 * and IdeaListFragment is injected once through the IdeaListFragment_GeneratedInjector view of
 * that component. Each onAttach overload builds the wrapper, then injects.
 */
package com.torvera.android.activities.idea.viper.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_IdeaListFragment extends TorveraBaseFragment implements GeneratedComponentManagerHolder {
    private boolean disableGetContextFix;
    private final Object componentManagerLock;
    private volatile FragmentComponentManager componentManager;
    /**
     * Set once and never cleared, so it outlives a detach; getContext returns it then only when
     * the fix is disabled.
     */
    private ContextWrapper componentContext;

    private boolean injected;

    public Hilt_IdeaListFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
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
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: the fragment is not yet attached, so super.getContext() is null and
        // disableGetContextFix is still false, giving null.
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed into Hilt's fragment factory rather than
        // replaced outright.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs once per instance: both onAttach overloads call it, and the flag set first makes the
     * later call return at once.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((IdeaListFragment_GeneratedInjector)this.generatedComponent()).injectIdeaListFragment((IdeaListFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read skips synchronization once the manager exists; the volatile field and
        // locked re-check keep creation to a single instance.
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
        // True on first attach or when findActivity of the stored wrapper equals this activity.
        boolean result = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
        Preconditions.checkState(result, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built only after the check, so the first attach always passes since
        // componentContext is still null.
        this.initializeComponentContext();
        this.inject();
    }
}
