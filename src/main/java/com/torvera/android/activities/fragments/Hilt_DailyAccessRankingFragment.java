/*
 * Hooks Hilt into a TorveraBaseFragment for DailyAccessRankingFragment. Attaching builds a context
 * wrapper from the host once and then asks the component for member injection. The component comes
 * from a single FragmentComponentManager created on first use and shared by generatedComponent and
 * inject. getContext, the layout inflater and the view-model factory all go through Hilt's
 * wrappers, and the injected flag stops a second injection when both onAttach overloads fire.
 */
package com.torvera.android.activities.fragments;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseFragment;

abstract class Hilt_DailyAccessRankingFragment extends TorveraBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Assigned only when null, so it holds the context of the first attach for the life of the
     * instance.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host once, at the same moment the wrapper is made; it decides whether
     * getContext may answer with the wrapper when the host context is null.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_DailyAccessRankingFragment() {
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
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, so view models Hilt does not handle
        // are still created by it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Marked before the injector call, so the next caller, such as the other onAttach
            // overload, skips injection.
            this.injected = true;
            ((DailyAccessRankingFragment_GeneratedInjector) generatedComponent()).injectDailyAccessRankingFragment((DailyAccessRankingFragment) this);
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
        // The clone carries a wrapper tied to this fragment, so views inflated through it see this
        // fragment's component instead of only the activity's.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first unlocked read avoids the lock once the manager exists; the second, inside the
        // lock, keeps two racing threads from both creating one.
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
        // Passes on a first attach, when no wrapper exists yet, or when the existing wrapper's
        // activity is the same instance.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
