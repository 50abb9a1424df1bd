package com.torvera.android.activities.fragments.subcategory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import qi.a_2;

import ti.f_2;
import ti.i_2;

public abstract class Hilt_SubCategoryRecipesPopularFragment extends SubCategoryRecipesDateFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, and this flag makes the pair inject only once.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new i_2.a_2(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while there is no host context, unless disableGetContextFix was set at first
    // setup. Otherwise the wrapper is built once and then reused.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a later call never injects again, even if this one
      // throws.
      injected = true;
      SubCategoryRecipesPopularFragment_GeneratedInjector injector = (SubCategoryRecipesPopularFragment_GeneratedInjector) generatedComponent();
      // The cast succeeds only when this object is a SubCategoryRecipesPopularFragment.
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
    // Inflation uses a clone whose context wraps the inflater together with this fragment.
    return inflater.cloneInContext(new i_2.a_2(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Throws with the message below when a wrapper from an earlier attach exists and f_2.c of it
    // is not this activity.
    a.a_2.o(wrappedActivity == null || f_2.c(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
