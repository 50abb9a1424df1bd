/*
 * Binds one filter category section: a header TextView and a FlexboxLayout of filters under a
 * ConstraintLayout root. bind looks up both by id and returns them with the root, or throws naming
 * whichever is missing first.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.legacy.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewPremiumFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout filters;

  @NonNull
  public final TextView header;

  private ViewPremiumFilterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout filters, @NonNull TextView header) {
    this.rootView = rootView;
    this.filters = filters;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumFilterCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // filters is checked before header, so when both are absent the error names filters.
      id = R.id.filters;
      FlexboxLayout filters = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; every category section passed in by the list binding
      // is cast to it.
      return new ViewPremiumFilterCategoryBinding((ConstraintLayout) rootView, filters, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
