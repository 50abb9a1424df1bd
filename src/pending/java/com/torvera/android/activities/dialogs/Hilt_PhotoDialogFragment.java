/*
 * Hilt base for a photo dialog fragment: on first attach it wraps the host context in a
 * ViewComponentManager.FragmentContextWrapper, builds the fragment component manager lazily and
 * injects the concrete PhotoDialogFragment through the generated injector. getContext and the
 * layout inflater hand out such wrappers, so views inflated by the fragment resolve against this
 * fragment's component. Both onAttach overloads run the same setup and injection, and the injected
 * flag keeps the second from repeating it. The class is package-private, so its subclasses must be
 * in this package.
 */
package com.torvera.android.activities.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.as;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_PhotoDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built from super.getContext() the first time it is needed and reused after that, even across
     * later attaches.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, at the same time as the wrapper is built, and false until then.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_PhotoDialogFragment() {
    }

    /**
     * Both fields are set together only while no wrapper exists, so the flag reflects the context
     * seen on the first call.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    public Context getContext() {
        // Returns null before attach; after detach it also returns null unless the fix flag is
        // disabled, in which case the stored wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper of itself, so views it inflates get a context
        // tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Creates the {@link FragmentComponentManager} for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the component manager of this fragment, creating it lazily.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field lets the fast path skip the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @Deprecated
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The condition holds on the first attach or when the stored wrapper belongs to the same
        // activity.
        as.g((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a repeated onAttach does not inject
            // twice; the cast requires the runtime class to be PhotoDialogFragment or a subclass
            // of it.
            injected = true;
            ((PhotoDialogFragment_GeneratedInjector) generatedComponent()).injectPhotoDialogFragment((PhotoDialogFragment) this);
        }
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so ViewModels obtained from this fragment go through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
