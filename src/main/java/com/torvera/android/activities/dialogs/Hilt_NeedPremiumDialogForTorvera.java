/*
 * Repeats the parent's context wrapping and one-time injection for NeedPremiumDialogForTorvera,
 * reusing the parent's component manager. Because inject is overridden, the parent's onAttach also
 * reaches this version, which casts the component to
 * NeedPremiumDialogForTorvera_GeneratedInjector; the second call from this class's onAttach then
 * does nothing.
 */
package com.torvera.android.activities.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_NeedPremiumDialogForTorvera extends NeedPremiumDialog {

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_NeedPremiumDialogForTorvera() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() here returns the parent's wrapped context, so this wrapper sits on top
      // of it.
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inner = super.onGetLayoutInflater(savedInstanceState);
    return inner.cloneInContext(FragmentComponentManager.createContextWrapper(inner, this));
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
    ContextWrapper contextWrapper = componentContext;
    // Same check as the parent: an earlier wrapper must belong to the activity now attaching.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void inject() {
    // Guarded by this class's own flag; the parent's injected flag is left untouched.
    if (!injected) {
      injected = true;
      ((NeedPremiumDialogForTorvera_GeneratedInjector) generatedComponent()).injectNeedPremiumDialogForTorvera((NeedPremiumDialogForTorvera) this);
    }
  }
}
