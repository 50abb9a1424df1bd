package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseFragment;

/**
 * Base for FoodTabFragment only. inject casts this to that type, so any other subclass fails there
 * with a ClassCastException.
 */
public abstract class Hilt_FoodTabFragment extends TorveraBaseFragment implements wi.c_2 {

  private ContextWrapper componentContext;

  private volatile ti.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ti.i_2.a_2(super.getContext(), this);
      // Read once, from the first context wrapped. Later attaches keep this value.
      disableGetContextFix = qi.a_2.a(super.getContext());
    }
  }

  /**
   * Creates the component manager instance that will eventually be used in
   * {@link #generatedComponent()} if it was not overridden by a subclass.
   */
  public ti.f_2 createComponentManager() {
    return new ti.f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment gets null here unless the flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return si.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so the second onAttach overload, or a later attach, skips injection.
      injected = true;
      ((FoodTabFragment_GeneratedInjector) generatedComponent()).injectFoodTabFragment((FoodTabFragment) this);
    }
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
    // Views inflated here get a ti.i_2.a_2 wrapper as their context, not the plain inflater
    // context.
    return inflater.cloneInContext(new ti.i_2.a_2(inflater, this));
  }

  @Override
  public final ti.f_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Prevent creation of more then one instances in concurrent environment.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }


  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different activity.
    ContextWrapper wrappedActivity = componentContext;
    // Compares against the wrapper from an earlier attach, which is null the first time.
    // Initializing before this would wrap the new context, and the check would always pass.
    boolean isSameActivity = wrappedActivity == null || ti.f_2.c(wrappedActivity) == activity;
    a.a_2.o(isSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
