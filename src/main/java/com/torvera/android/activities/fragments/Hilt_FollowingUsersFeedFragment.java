/*
 * Supplies FollowingUsersFeedFragment with its Hilt setup. On attach, a wrapper around the base
 * context is built once, and the fragment is then injected once through
 * FollowingUsersFeedFragment_GeneratedInjector, using the component held by a lazily created
 * FragmentComponentManager. getContext, inflaters and the default view model factory all reuse
 * this state, so injection depends on the manager and the wrapper existing in that order.
 */
package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.app.TorveraBaseFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_FollowingUsersFeedFragment extends TorveraBaseFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    /** When set, getContext() keeps returning the wrapped context even if the fragment has no context. */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    /**
     * Guards both onAttach paths; because it is set before the injector call, a throwing injector
     * is not retried on a later attach.
     */
    private boolean injected = false;

    public Hilt_FollowingUsersFeedFragment() {
        super();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // The wrapper is returned even after the base context is gone only when the flag was read
        // as true at first initialization; otherwise a missing base context gives null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            // The following cast to FollowingUsersFeedFragment throws ClassCastException if this
            // object is some other subclass.
            injected = true;
            ((FollowingUsersFeedFragment_GeneratedInjector) generatedComponent()).injectFollowingUsersFeedFragment((FollowingUsersFeedFragment) this);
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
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
        ContextWrapper contextWrapper = componentContext;
        // Compares the activity behind the wrapper from an earlier attach with the one now passed;
        // a mismatch fails the state check with the message shown.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories receives this fragment and the base class's factory and
        // returns the factory that is used.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
