/*
 * Adds dependency injection on top of SubCategoryRecipesDateFragment. On attach it wraps the host
 * context with FragmentComponentManager and then runs inject, which casts generatedComponent() to
 * SubCategoryRecipesPopularFragment_GeneratedInjector and passes this fragment to it. The injected
 * flag limits injection to once per instance. componentContext, once built, is shared by
 * getContext and by both onAttach overloads, and layout inflaters are cloned onto a wrapper so
 * inflated views see the same component.
 */
package com.torvera.android.activities.fragments.subcategory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SubCategoryRecipesPopularFragment extends SubCategoryRecipesDateFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    // Builds the wrapper only on the first attach and keeps it afterwards; onAttach(Activity)
    // compares a later activity against this stored wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached, super.getContext() is null and null is returned, unless an
    // earlier init set disableGetContextFix; in that case the wrapper from that earlier attach is
    // returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // The flag is set before the injector runs, so the second onAttach overload, or any repeat
    // call, skips injection.
    if (!injected) {
      injected = true;
      SubCategoryRecipesPopularFragment_GeneratedInjector injector = (SubCategoryRecipesPopularFragment_GeneratedInjector) generatedComponent();
      injector.injectSubCategoryRecipesPopularFragment((SubCategoryRecipesPopularFragment) this);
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
    ContextWrapper wrappedActivity = componentContext;
    // Throws with the message below when a wrapper from an earlier attach exists and FragmentComponentManager.findActivity of it
    // is not this activity.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
