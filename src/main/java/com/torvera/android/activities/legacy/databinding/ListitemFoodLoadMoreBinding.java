/*
 * Binds a load-more row whose root LinearLayout also serves as nextFoodLayout and which contains
 * an included progress view. bind takes the root as it is, finds the progress view by id and wraps
 * it with LoadingBinding.bind. The nested binding is therefore ready before this one is built.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListitemFoodLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nextFoodLayout;

  @NonNull
  public final LoadingBinding widgetProgressImage;

  private ListitemFoodLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nextFoodLayout, @NonNull LoadingBinding widgetProgressImage) {
    this.rootView = rootView;
    this.nextFoodLayout = nextFoodLayout;
    this.widgetProgressImage = widgetProgressImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFoodLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_food_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFoodLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any id is set: this cast cannot break to the error path and instead throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout nextFoodLayout = (LinearLayout) rootView;

      id = R.id.widget_progress_image;
      // Found as a plain View; its own children are resolved by LoadingBinding.bind below.
      View widgetProgressImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetProgressImage == null) {
        break missingId;
      }
      LoadingBinding binding_widgetProgressImage = LoadingBinding.bind(widgetProgressImage);

      return new ListitemFoodLoadMoreBinding((LinearLayout) rootView, nextFoodLayout,
          binding_widgetProgressImage);
    }
    // Only widget_progress_image can reach here, since it is the single id looked up in this
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
