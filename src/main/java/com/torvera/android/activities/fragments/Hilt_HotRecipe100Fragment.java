/*
 * Adds Hilt injection for HotRecipe100Fragment on top of HotRecipe10Fragment instead of the base
 * fragment. It keeps no component manager of its own and reaches the component through the
 * inherited generatedComponent. On attach it wraps the host context once, then runs its own
 * inject, which overrides the superclass's. Its wrapper and injected flag are private to this
 * class, apart from any fields the superclass holds.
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

abstract class Hilt_HotRecipe100Fragment extends HotRecipe10Fragment {
    /**
     * Built on the first attach from super.getContext() and kept afterwards, so getContext keeps
     * returning it.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    public Hilt_HotRecipe100Fragment() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null host context with the fix enabled gives null; otherwise the wrapper is built if
        // needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before injecting, so the second attach callback, or the call through the
            // superclass, leaves injection at one run.
            this.injected = true;
            ((HotRecipe100Fragment_GeneratedInjector) generatedComponent()).injectHotRecipe100Fragment((HotRecipe100Fragment) this);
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
        // Clones the superclass's inflater with a wrapper tied to this fragment, so views inflated
        // through it see this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach must resolve to the same activity as the stored wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
