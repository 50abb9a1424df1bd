package com.torvera.android.activities.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment;

abstract class Hilt_SentSuggestionsDialog extends TorveraBaseDialogFragment implements
    wi.c_2 {

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile ti.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SentSuggestionsDialog() {
  }

  /**
   * Only the first call builds the wrapper and reads disableGetContextFix. Every later call reuses
   * both, whatever context super now returns.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ti.i_2.a_2(super.getContext(), this);
      disableGetContextFix = qi.a_2.a(super.getContext());
    }
  }

  @Override
  public final ti.f_2 componentManager() {
    // Double-checked locking. Because the field is volatile, readers outside the lock see the
    // instance only once it is complete.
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
    // Re-attaching is checked against the componentContext built earlier. Per the message,
    // retaining this fragment across different contexts fails here.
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
    // Until super has a context, callers get null, unless disableGetContextFix was set by an
    // earlier initialization.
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
    // Setting the flag first means a second onAttach skips injection entirely.
    if (!injected) {
      injected = true;
      ((SentSuggestionsDialog_GeneratedInjector) generatedComponent()).injectSentSuggestionsDialog((SentSuggestionsDialog) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return si.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
