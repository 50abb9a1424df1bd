/*
 * Connects the idea detail fragment to Hilt: one lazily created FragmentComponentManager supplies
 * the component, a ContextWrapper built from the host context is cached and returned by
 * getContext, and the IdeaDetailFragment subclass is injected once. Both onAttach overloads build
 * the wrapper before injecting, and the injected flag turns whichever runs second into a no-op.
 */
package com.torvera.android.activities.idea.viper.detail;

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

public abstract class Hilt_IdeaDetailFragment extends TorveraBaseFragment implements GeneratedComponentManagerHolder {
    private boolean disableGetContextFix;
    private final Object componentManagerLock;
    /**
     * Volatile so the unlocked null check in componentManager never sees a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;

    private boolean injected;

    public Hilt_IdeaDetailFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call builds the wrapper and reads the fix flag; later calls keep that wrapper
     * even if the host changes.
     */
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
        // disableGetContextFix stays false until the wrapper exists, so before the first attach,
        // and after detach unless the fix is disabled, this returns null instead of a wrapper.
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the injector runs, so a second attach callback skips injection; the
     * cast requires this instance to be an IdeaDetailFragment.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((IdeaDetailFragment_GeneratedInjector)this.generatedComponent()).injectIdeaDetailFragment((IdeaDetailFragment) this);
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
        // Views inflated with the clone get a context tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the locked re-check means createComponentManager runs at most once
     * even if threads race on the first call.
     */
    @Override
    public final FragmentComponentManager componentManager() {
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
        // Holds on the first attach, or when FragmentComponentManager.findActivity of the stored wrapper is this same activity.
        boolean contextMatches = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
