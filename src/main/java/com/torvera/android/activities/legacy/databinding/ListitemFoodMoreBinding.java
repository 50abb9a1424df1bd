/*
 * Binds an expandable row: a FrameLayout root with one TextView named expander. inflate builds it
 * and may add it to the parent. bind locates the text by id and either returns the binding or
 * throws naming the missing id.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListitemFoodMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView expander;

  private ListitemFoodMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView expander) {
    this.rootView = rootView;
    this.expander = expander;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFoodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the manual addView below is the only attach and
    // bind gets the row root, not the parent.
    View root = inflater.inflate(R.layout.listitem_food_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFoodMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expander;
      TextView expander = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expander == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast is checked only after the expander is found.
      return new ListitemFoodMoreBinding((FrameLayout) rootView, expander);
    }
    // Only expander is looked up, so this message can only name that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
