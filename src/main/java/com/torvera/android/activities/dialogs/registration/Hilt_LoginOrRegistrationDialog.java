/*
 * Connects LoginOrRegistrationDialog to Hilt dependency injection on top of the app's base dialog
 * fragment. Attaching builds one context wrapper and then injects the subclass through a
 * FragmentComponentManager that is created lazily. getContext, the layout inflater and the default
 * ViewModel factory all return Hilt-aware objects, so the dialog's views and ViewModels resolve
 * its bindings.
 */
package com.torvera.android.activities.dialogs.registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LoginOrRegistrationDialog extends TorveraBaseDialogFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Set once, on the first attach; a later onAttach(Activity) uses it to detect a change of host.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so that the manager assigned inside the lock is fully visible to threads that read it
   * without the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Makes inject idempotent across the two onAttach overloads.
   */
  private boolean injected = false;

  // Returns null once detached, unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the raw context at the same time as the wrapper, and never refreshed
      // afterwards.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On the first attach the wrapper is null and the check passes; later it throws
    // IllegalStateException unless the wrapper's activity is the new one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Builds the wrapper before injection so that generatedComponent is reached with this dialog
    // already attached.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the base inflater with a Hilt wrapper so views the dialog inflates get the component
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lock-free fast path once the manager exists; the recheck under the lock stops racing first
    // calls from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Flag flips before the injector call, so reentry during injection skips a second pass.
      injected = true;
      ((LoginOrRegistrationDialog_GeneratedInjector) this.generatedComponent()).injectLoginOrRegistrationDialog((LoginOrRegistrationDialog) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
