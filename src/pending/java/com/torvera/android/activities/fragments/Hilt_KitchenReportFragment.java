/*
 * Abstract fragment base that wires a KitchenReportFragment into Hilt. Either onAttach overload
 * builds a FragmentContextWrapper over the host context, then inject gets the component from the
 * lazily created FragmentComponentManager and passes this instance to its injector. The same
 * wrapper backs getContext and the cloned layout inflater, and the default ViewModel factory goes
 * through ViewModelFactoryWrapper.
 */
package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.app.TorveraBaseFragment;
import com.google.android.gms.internal.ads.as;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewmodelfactory.ViewModelFactoryWrapper;
import componentholder.ComponentManagerHolder;
import contextfix.ContextCompatUtil;

abstract class Hilt_KitchenReportFragment extends TorveraBaseFragment implements ComponentManagerHolder {

  private ContextWrapper componentContext;
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();
  private volatile FragmentComponentManager componentManager;
  private boolean injected = false;

  public Hilt_KitchenReportFragment() {}

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextCompatUtil.shouldDisableGetContextFix(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, and after detach unless shouldDisableGetContextFix
    // reported true for the host context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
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
    // True on the first attach, when no wrapper exists yet, or when the wrapper still points at
    // this same activity; a new activity would leave the component bound to the old host.
    ContextWrapper wrappedActivity = componentContext;
    as.g(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained."
        );
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check under the lock means concurrent callers create only one manager,
        // and volatile makes the published instance visible to the unlocked read.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // Both attach overloads call this, so the flag keeps injection to one pass per instance.
    if (!injected) {
      injected = true;
      ((KitchenReportFragment_GeneratedInjector) generatedComponent())
          .injectKitchenReportFragment((KitchenReportFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context wrapper tied to this fragment rather than the
    // bare host context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
