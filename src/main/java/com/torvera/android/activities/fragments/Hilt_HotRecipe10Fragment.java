/*
 * Adds Hilt injection to TorveraBaseFragment for HotRecipe10Fragment. Attaching wraps the host
 * context once and then injects members through the component, which one FragmentComponentManager
 * creates on first demand. getContext returns the wrapper, the layout inflater is cloned with a
 * fragment-scoped wrapper, and the view-model factory is routed through Hilt. The injected flag
 * turns the calls from both onAttach overloads into a single injection.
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

abstract class Hilt_HotRecipe10Fragment extends TorveraBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once, from the context of the first attach, and kept for the life of the instance.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Default false means a null host context before attach makes getContext return null.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_HotRecipe10Fragment() {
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
        // With the fix disabled a detached fragment still gets the wrapper back, because
        // componentContext is never cleared.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory stays as the delegate, so only view models Hilt knows about
        // bypass it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Raising the flag before the injector runs means the second onAttach overload, and
            // any later call, skip injection.
            this.injected = true;
            ((HotRecipe10Fragment_GeneratedInjector) generatedComponent()).injectHotRecipe10Fragment((HotRecipe10Fragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The wrapper is built only after super.onAttach, since it reads super.getContext().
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
        // The unlocked check skips locking once the volatile field is set; the locked check keeps
        // two threads from each creating a manager.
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
        // Fails when the stored wrapper resolves to another activity, as happens when the instance
        // is reattached to a recreated activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
