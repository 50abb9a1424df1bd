/*
 * Base class that hooks dependency injection into UserPublishedRecipeListFragment. Attaching wraps
 * the host context in a ViewComponentManager.FragmentContextWrapper, and inject() runs the
 * component's injector once, using a FragmentComponentManager that is created on first use. The
 * wrapped context is what getContext() returns, and layout inflation is redirected through a
 * wrapper around this fragment. inject() casts this to UserPublishedRecipeListFragment, so the
 * concrete instance has to be one.
 */
package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

abstract class Hilt_UserPublishedRecipeListFragment extends TorveraBaseFragment implements li.c_2 {

    private ContextWrapper componentContext;
    private final Object componentManagerLock;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private boolean injected;

    public Hilt_UserPublishedRecipeListFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initializeComponentContext() {
        // The wrapper is built once from the first host context; later calls keep it even if the
        // host changes, which onAttach(Activity) checks against.
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = gi.a_2.a(super.getContext());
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
        // When there is no host context and the flag from gi.a_2.a is false, null is returned
        // instead of a wrapper around nothing.
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }

        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ii.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Marked before injection so that the second onAttach overload, or any repeat attach,
        // skips the injector.
        if(!this.injected) {
            this.injected = true;
            ((UserPublishedRecipeListFragment_GeneratedInjector)this.generatedComponent()).injectUserPublishedRecipeListFragment(((UserPublishedRecipeListFragment)this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned rather than changed, and the clone's context wraps this fragment,
        // so views inflated through it see the fragment-scoped context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if(this.componentManager == null) {
            // Lock only while the volatile field is still null; the recheck inside ensures at most
            // one manager is created across threads.
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes when no wrapper exists yet or the wrapper resolves to this same
        // activity; the message text covers the failing case.
        androidx.browser.trusted.a_2.o(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
