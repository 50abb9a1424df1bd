/*
 * Binds the recipe edit screen layout to typed fields: a CoordinatorLayout root holding a close
 * button, an item list and a publish button. Callers can use either inflate method, or pass an
 * already inflated root to bind. Both inflate methods end in bind, which looks up each child by id
 * and throws if one is missing, so a binding never holds a null view.
 */
package com.torvera.android.activities.recipeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.recipeeditor.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ActivityRecipeEditNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton close;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final MaterialButton publish;

  private ActivityRecipeEditNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton close, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView items, @NonNull MaterialButton publish) {
    this.rootView = rootView;
    this.close = close;
    this.coordinatorLayout = coordinatorLayout;
    this.items = items;
    this.publish = publish;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches the view itself; attachToParent decides whether the root is
    // added to parent afterwards, so parent must be non-null whenever that flag is true.
    View root = inflater.inflate(R.layout.activity_recipe_edit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeEditNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the single error path below, with id still
    // set to the id that was not found. Views are checked in a fixed order, and the first missing
    // one is the one reported.
    missingId: {
      id = R.id.close;
      MaterialButton close = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup is needed for this field; the cast throws ClassCastException if the root is not
      // a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.items;
      RecyclerView items = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.publish;
      MaterialButton publish = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      return new ActivityRecipeEditNewBinding((CoordinatorLayout) rootView, close,
          coordinatorLayout, items, publish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
