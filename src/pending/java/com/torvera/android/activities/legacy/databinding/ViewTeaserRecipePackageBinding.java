/*
 * Declares the typed binding for the view_teaser_recipe_package layout. It holds five view
 * references, set once by the constructor, and the recipe package entity bound to it, whose setter
 * a subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout resource, and casts the
 * result to this type.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.h_2;

import com.torvera.android.activities.legacy.R$layout;
import com.torvera.android.commons.pantry.entities.TeaserRecipePackageEntity;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ViewTeaserRecipePackageBinding extends ViewDataBinding {
  public final View overlayContainer;

  public final TextView packageDescription;

  public final ShapeableImageView packageImage;

  public final LinearLayout packageInfoContainer;

  public final TextView packageServiceName;

  /**
   * Written by the subclass setter and returned by getRecipePackage; it stays null until a package
   * is set.
   */
  public TeaserRecipePackageEntity mRecipePackage;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the five views arrive in the order
   * fixed here, which a subclass constructor must match.
   */
  public ViewTeaserRecipePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayContainer, TextView packageDescription, ShapeableImageView packageImage,
      LinearLayout packageInfoContainer, TextView packageServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayContainer = overlayContainer;
    this.packageDescription = packageDescription;
    this.packageImage = packageImage;
    this.packageInfoContainer = packageInfoContainer;
    this.packageServiceName = packageServiceName;
  }

  public abstract void setRecipePackage(TeaserRecipePackageEntity recipePackage);

  public TeaserRecipePackageEntity getRecipePackage() {
    return mRecipePackage;
  }

  public static ViewTeaserRecipePackageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    e_2 component = h_2.a;
    // Delegates to the deprecated four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ViewTeaserRecipePackageBinding inflate(LayoutInflater inflater) {
    e_2 component = h_2.a;
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewTeaserRecipePackageBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewTeaserRecipePackageBinding) ViewDataBinding.inflateInternal(inflater, R$layout.view_teaser_recipe_package, null, false, component);
  }

  @Deprecated
  public static ViewTeaserRecipePackageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast to this type assumes inflateInternal returns a binding for this layout.
    return (ViewTeaserRecipePackageBinding) ViewDataBinding.inflateInternal(inflater, R$layout.view_teaser_recipe_package, root, attachToRoot, component);
  }

  public static ViewTeaserRecipePackageBinding bind(View view) {
    e_2 component = h_2.a;
    // Delegates with a null component to the deprecated overload, which passes this layout id to
    // ViewDataBinding.bind.
    return bind(view, null);
  }

  @Deprecated
  public static ViewTeaserRecipePackageBinding bind(View view,
      Object component) {
    return (ViewTeaserRecipePackageBinding)ViewDataBinding.bind(component, view, R$layout.view_teaser_recipe_package);
  }
}
