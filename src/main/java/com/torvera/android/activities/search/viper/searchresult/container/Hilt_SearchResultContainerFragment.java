/*
 * Ties SearchResultContainerFragment to its Hilt component. Each onAttach overload wraps the host
 * context and then injects. inject reaches the injector through generatedComponent, which creates
 * the FragmentComponentManager on first use. getContext and the inflater from onGetLayoutInflater
 * carry the same fragment-scoped wrapping, and the default ViewModel factory is routed through
 * DefaultViewModelFactories.
 */
package com.torvera.android.activities.search.viper.searchresult.container;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for SearchResultContainerFragment: wraps the host context and injects dependencies once on
 * attach.
 */
public abstract class Hilt_SearchResultContainerFragment extends TorveraBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Set by the first initializeComponentContext call and never replaced, even when a later
     * attach supplies a new host.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;
    /**
     * Taken from the host context at the same moment as the wrapper; it decides what getContext
     * returns after detach.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called once, by componentManager while it holds the lock; a subclass may override it to
     * supply its own manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // When the fragment is detached and the fix is enabled, this reports no context. With the
        // fix disabled, it returns the wrapper kept from the last attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * The flag makes repeated attach calls inject only once. The cast requires this instance to be
     * a SearchResultContainerFragment.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SearchResultContainerFragment_GeneratedInjector) generatedComponent()).injectSearchResultContainerFragment((SearchResultContainerFragment) this);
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
        // Views inflated through the returned inflater get a context wrapped with this fragment
        // instead of the base inflater's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips locking once the manager exists. The volatile field makes the
        // published manager visible to other threads, and the locked re-check keeps creation to a
        // single instance.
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
        // Throws when a retained fragment is attached to another activity; on the first attach the
        // wrapper is null, so the check passes. It runs before initializeComponentContext because
        // that method never replaces an existing wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
