package com.torvera.android.activities.dialogs;

import ag.g0_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.w0_2;

import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ki.a_2;

abstract class Hilt_NeedPremiumDialog extends TorveraBaseDialogFragment implements pi.c_2 {

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile is required by the double-checked locking in componentManager(); without it another
   * thread could see a partly constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_NeedPremiumDialog() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Called at most once per instance, from inside the lock in componentManager().
   */
  public dagger.hilt.android.internal.managers.f_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.f_2(this);
  }

  @Override
  public final dagger.hilt.android.internal.managers.f_2 componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads from each creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Runs once; later calls keep the first wrapper, so disableGetContextFix is read from the first
   * base context and never updated.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null. Once disableGetContextFix is true, the existing
    // wrapper is still returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inner = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that carries this fragment, not only the activity.
    return inner.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inner, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext, so on a repeat attach it holds the wrapper from the
    // earlier attach. The condition holds on a first attach.
    ContextWrapper contextWrapper = componentContext;
    g0_2.j(contextWrapper == null
            || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * The injected flag is set before injecting, so injection runs once even though both onAttach
   * overloads reach this method.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((NeedPremiumDialog_GeneratedInjector) generatedComponent()).injectNeedPremiumDialog((NeedPremiumDialog) this);
    }
  }

  @Override
  public w0_2.b_2 getDefaultViewModelProviderFactory() {
    return mi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
