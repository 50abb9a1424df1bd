package com.torvera.android.activities.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog;

abstract class Hilt_RecipePublishConfirmDialog 
    extends ConfirmDialog implements wi.c_2 {

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile ti.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RecipePublishConfirmDialog() {
  }

  /**
   * Runs only once. Later calls keep the first wrapper, so the wrapped context and
   * disableGetContextFix are fixed at the first attach or first getContext.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ti.i_2.a_2(super.getContext(), this);
      disableGetContextFix = qi.a_2.a(super.getContext());
    }
  }

  @Override
  public final ti.f_2 componentManager() {
    // Double-checked locking. The volatile field lets threads that skip the lock still see the
    // fully built instance.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ti.f_2 createComponentManager() {
    return new ti.f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeated attach must pass a check against the existing componentContext. The message says
    // these fragments must not be retained across contexts.
    a.a_2.o(componentContext == null ||
            ti.f_2.c(componentContext) == activity, "onAttach called "
            + "multiple times with different Context! Hilt Fragments should not be retained.");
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
  public Context getContext() {
    // Before attach, null is returned unless an earlier initialization set disableGetContextFix.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ti.i_2.a_2(inflater, this));
  }

  public void inject() {
    // The flag is set before injecting, so repeated onAttach calls inject only once.
    if (!injected) {
      injected = true;
      ((RecipePublishConfirmDialog_GeneratedInjector) generatedComponent()).injectRecipePublishConfirmDialog((RecipePublishConfirmDialog) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return si.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
