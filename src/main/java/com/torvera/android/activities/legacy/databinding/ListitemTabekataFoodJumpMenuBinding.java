/*
 * Binds a layout whose root is a TextView and that has no children to look up. inflate builds the
 * view, attaches it only when asked, and passes it to bind. bind checks for null and then uses the
 * root itself as both the root and the text field.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;

public final class ListitemTabekataFoodJumpMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView instance as rootView, so text and getRoot return one object.
   */
  @NonNull
  public final TextView text;

  private ListitemTabekataFoodJumpMenuBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTabekataFoodJumpMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the TextView as the result; a true attachToParent with a null
    // parent makes addView fail.
    View root = inflater.inflate(R.layout.listitem_tabekata_food_jump_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTabekataFoodJumpMenuBinding bind(@NonNull View rootView) {
    // An explicit check, because there is no id lookup here that could report a missing view; a
    // null root throws a NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView text = (TextView) rootView;
    return new ListitemTabekataFoodJumpMenuBinding((TextView) rootView, text);
  }
}
