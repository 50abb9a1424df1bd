package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R$layout;

/**
 * Holds the RecyclerView from view_ps_lead_teaser_recipe_packages; instances are obtained through
 * the static bind and inflate methods below.
 */
public abstract class ViewPsLeadTeaserRecipePackagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recipePackagesRecyclerView;

  public ViewPsLeadTeaserRecipePackagesBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
      , RecyclerView recipePackagesRecyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.recipePackagesRecyclerView = recipePackagesRecyclerView;
  }

  @NonNull
  public static ViewPsLeadTeaserRecipePackagesBinding bind(@NonNull View view) {
    e_2 bindingComponent = h_2.a;
    // Delegates to the deprecated overload with a null component.
    return bind(view, null);
  }

  @NonNull
  public static ViewPsLeadTeaserRecipePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    e_2 bindingComponent = h_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This assumes that the current {@code bindingComponent} is in a valid state to be used. More
   * specifically, valid means that the class that is bound here will be in a valid state to be
   * bound when this method is invoked.
   */
  @Deprecated
  @Nullable
  public static ViewPsLeadTeaserRecipePackagesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws ClassCastException if the view's layout maps to a different binding class.
    return (ViewPsLeadTeaserRecipePackagesBinding)ViewDataBinding.bind(bindingComponent, view, R$layout.view_ps_lead_teaser_recipe_packages);
  }

  /**
   * This assumes that the current {@code bindingComponent} is in a valid state to be used. More
   * specifically, valid means that the class that is bound here will be in a valid state to be
   * bound when this method is invoked.
   */
  @Deprecated
  @NonNull
  public static ViewPsLeadTeaserRecipePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters; the inflated view is added to it only when attachToRoot is
    // true.
    return (ViewPsLeadTeaserRecipePackagesBinding)ViewDataBinding.inflateInternal(inflater,
        R$layout.view_ps_lead_teaser_recipe_packages, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPsLeadTeaserRecipePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    e_2 bindingComponent = h_2.a;
    // No parent and no attach, so the returned root gets no layout parameters from a parent.
    return inflate(inflater, null);
  }

  /**
   * This assumes that the current {@code bindingComponent} is in a valid state to be used. More
   * specifically, valid means that the class that is bound here will be in a valid state to be
   * bound when this method is invoked.
   */
  @Deprecated
  @NonNull
  public static ViewPsLeadTeaserRecipePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return (ViewPsLeadTeaserRecipePackagesBinding)ViewDataBinding.inflateInternal(inflater,
        R$layout.view_ps_lead_teaser_recipe_packages, null, false, bindingComponent);
  }
}
