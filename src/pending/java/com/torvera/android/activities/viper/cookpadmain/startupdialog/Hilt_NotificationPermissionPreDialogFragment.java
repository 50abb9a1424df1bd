package com.torvera.android.activities.viper.cookpadmain.startupdialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions;

import contexts.ContextChecks;

import viewmodels.ViewModelFactories;

import managers.ComponentContextFactory;
import managers.ComponentManager;

import components.GeneratedComponentHolder;

/**
 * inject() casts this to NotificationPermissionPreDialogFragment, so that must be the concrete
 * subclass.
 */
public abstract class Hilt_NotificationPermissionPreDialogFragment extends DialogFragment implements GeneratedComponentHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The body runs only once, so the flag keeps whatever the context gave on that first call and
     * is never recomputed.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextFactory.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextChecks.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When detached this returns null unless the flag is set. With the flag set, the earlier
        // wrapper is still returned.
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
        // The wrapper is never reset, so attaching again to a different activity fails this check.
        Preconditions.checkState(
                contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Both onAttach overloads reach this. The flag is set before injecting, so later calls do
     * nothing, even after a failed injection.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((NotificationPermissionPreDialogFragment_GeneratedInjector) generatedComponent()).injectNotificationPermissionPreDialogFragment((NotificationPermissionPreDialogFragment) this);
        }
    }

    /**
     * This is the default Hilt ViewModel factory for {@link DialogFragment DialogFragments}.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-aware wrapper instead of the bare inflater context.
        return inflater.cloneInContext(new ComponentContextFactory.FragmentContextWrapper(inflater, this));
    }

    /**
     * This is double-checked locking. Volatile lets other threads see the finished manager without
     * taking the lock.
     */
    @Override
    public final ComponentManager componentManager() {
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
