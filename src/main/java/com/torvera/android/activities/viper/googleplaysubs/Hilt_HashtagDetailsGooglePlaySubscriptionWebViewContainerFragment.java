/*
 * Adds Hilt injection to a GooglePlaySubscriptionWebViewContainerFragment. On attach it wraps the
 * host context in a component-aware ContextWrapper, then injects the fragment once through its
 * component, cast to the HashtagDetails injector interface. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater into one so inflated views see the component.
 */
package com.torvera.android.activities.viper.googleplaysubs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_HashtagDetailsGooglePlaySubscriptionWebViewContainerFragment extends GooglePlaySubscriptionWebViewContainerFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // After detach super.getContext() is null, so null is returned unless the fix was disabled, in
    // which case the wrapper from the earlier attach is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, with the first context, and is never refreshed afterwards.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    // The flag makes repeated attaches, through either onAttach overload, inject only once.
    if (!injected) {
      injected = true;
      ((HashtagDetailsGooglePlaySubscriptionWebViewContainerFragment_GeneratedInjector) generatedComponent()).injectHashtagDetailsGooglePlaySubscriptionWebViewContainerFragment((HashtagDetailsGooglePlaySubscriptionWebViewContainerFragment) this);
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached again to a different activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
