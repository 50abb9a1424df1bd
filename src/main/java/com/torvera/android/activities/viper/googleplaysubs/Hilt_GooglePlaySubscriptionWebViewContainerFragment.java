/*
 * Gives a container fragment Hilt injection on top of its base fragment. On attach it builds a
 * context wrapper from the host context and checks that the wrapper belongs to the same activity.
 * It then injects the concrete subclass through the component that componentManager lazily
 * creates. Later calls to getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * route through the same component, so the first attach fixes the injection state.
 */
package com.torvera.android.activities.viper.googleplaysubs;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseFragment;






public abstract class Hilt_GooglePlaySubscriptionWebViewContainerFragment extends TorveraBaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Read from the base context in the same step that builds the wrapper; when true, getContext
     * keeps returning the wrapper after the base context goes null.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initializeComponentContext() {
        // Only the first call with a null wrapper does work; later calls keep both fields, even if
        // the base context has changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        // Both overloads call inject for one attach, but only the first call injects.
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // Checked and set before the injector call, so injection happens once per instance, even
        // across detach and reattach; this object must be a
        // GooglePlaySubscriptionWebViewContainerFragment for the casts to succeed.
        if (!injected) {
            injected = true;
            ((GooglePlaySubscriptionWebViewContainerFragment_GeneratedInjector) generatedComponent()).injectGooglePlaySubscriptionWebViewContainerFragment((GooglePlaySubscriptionWebViewContainerFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Unlocked fast path: the volatile read sees a manager published by another thread, and
        // the locked recheck stops two threads from both calling createComponentManager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
