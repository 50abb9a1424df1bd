/*
 * Adds Hilt injection to MenuFragment. Attaching the fragment builds a context wrapper around the
 * host context, then injects the fragment once through a component manager created on first use.
 * getContext, the layout inflater and the default view-model factory all go through that wrapper
 * or component, so views and view models see the fragment's bindings. None of the three state
 * fields is reset here, so one instance keeps its first wrapper and its first manager.
 */
package com.torvera.android.activities.viper.menu;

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






/**
 * inject() casts this to MenuFragment, so that must be the concrete subclass.
 */
public abstract class Hilt_MenuFragment extends TorveraBaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * False until initializeComponentContext reads it, so getContext returns null before the first
     * attach.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;
    /**
     * Volatile so that a thread which sees it non-null also sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Public and not final, so a subclass may supply its own manager; componentManager() calls
     * this at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initializeComponentContext() {
        // Only the first call that finds a null wrapper builds it, so repeated attaches keep the
        // first wrapper and flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Trace: detached with the flag false gives null; detached with the flag true skips the
        // null and returns the wrapper cached from the earlier attach.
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
        // The check reads the wrapper before initializing it: null on the first attach passes, and
        // a re-attach passes only when findActivity returns the same activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This overload and the Activity one may both fire for a single attach; the second finds
        // the wrapper built and injected already true.
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            // The flag is set first, so even a failed injection is not attempted again.
            injected = true;
            ((MenuFragment_GeneratedInjector) generatedComponent()).injectMenuFragment((MenuFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory stays in place as the fallback for view models outside Hilt.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a copy of the base inflater bound to a wrapper of this fragment, so views
        // inflated through it see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read stops two racing threads from each creating one.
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
