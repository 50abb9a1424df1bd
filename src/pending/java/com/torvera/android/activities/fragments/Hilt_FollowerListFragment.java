package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.app.TorveraBaseFragment;
import com.google.android.gms.internal.ads.as;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import contextfix.ContextCompatUtil;
import viewmodelfactory.ViewModelFactoryWrapper;
import componentholder.ComponentManagerHolder;

/**
 * Base for FollowerListFragment: builds the injection component lazily, hands out a wrapped
 * context, and injects fields once on attach.
 */
abstract class Hilt_FollowerListFragment extends TorveraBaseFragment implements ComponentManagerHolder {

    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    /** When set, getContext() keeps returning the wrapped context even if the fragment has no context. */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_FollowerListFragment() {
        super();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextCompatUtil.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // The flag is set only alongside the wrapper, so before the first attach this returns
        // null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            // Set before the injection call, so a nested call does nothing and a failed injection
            // is not attempted again.
            injected = true;
            ((FollowerListFragment_GeneratedInjector) generatedComponent()).injectFollowerListFragment((FollowerListFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Runs first so that super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The volatile field plus the lock make createComponentManager run at most once across
            // threads.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext, so the first attach passes. Only a later attach
        // with a different activity fails the check.
        ContextWrapper contextWrapper = componentContext;
        as.g((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
