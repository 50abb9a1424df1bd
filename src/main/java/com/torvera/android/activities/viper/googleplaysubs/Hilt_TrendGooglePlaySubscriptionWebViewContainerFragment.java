/*
 * Hilt base for TrendGooglePlaySubscriptionWebViewContainerFragment that injects the fragment on
 * attach and hands out a component-aware context wrapper. Both onAttach overloads call super,
 * build the wrapper once from the base context, then call inject, whose injected flag lets only
 * the first call run the generated injector. getContext and onGetLayoutInflater expose that
 * wrapper, so views inflated by this fragment see the wrapped context.
 */
package com.torvera.android.activities.viper.googleplaysubs;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;



public abstract class Hilt_TrendGooglePlaySubscriptionWebViewContainerFragment extends GooglePlaySubscriptionWebViewContainerFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper and the fix flag are fixed at first use; later calls keep them even if the
        // base context changes.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Detached case: with no base context this returns null, unless the fix flag is set, in
        // which case the wrapper built earlier is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        // Overrides the superclass inject so the Trend injector is used; the flag makes the second
        // onAttach call a no-op.
        if (!this.injected) {
            this.injected = true;
            ((TrendGooglePlaySubscriptionWebViewContainerFragment_GeneratedInjector) generatedComponent()).injectTrendGooglePlaySubscriptionWebViewContainerFragment((TrendGooglePlaySubscriptionWebViewContainerFragment) this);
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
        // The inflater is cloned with the context wrapper that FragmentComponentManager.createContextWrapper
        // makes from the original inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check holds on first attach, when no wrapper exists yet, or when FragmentComponentManager.findActivity of the
        // existing wrapper is this same activity. The message names retained fragments as the
        // cause.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
