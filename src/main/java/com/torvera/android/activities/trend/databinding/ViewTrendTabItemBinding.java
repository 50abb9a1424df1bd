/*
 * Gives typed access to the icon and text views of the view_trend_tab_item layout, found by the
 * framework IDs android.R.id.icon and android.R.id.text1, plus the ConstraintLayout root. A
 * one-argument inflate creates the view with no parent, and the three-argument form optionally
 * attaches it. Both forms end in bind, which throws a NullPointerException naming the first
 * framework ID it cannot find.
 */
package com.torvera.android.activities.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.trend.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTrendTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by a platform ID rather than an app ID, so the layout must give its views android:id
   * values from the android namespace.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  private ViewTrendTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrendTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout parameters from, so
    // the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrendTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_trend_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrendTabItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID left in id.
    int id;
    missingId: {
      // The icon is checked first, so when both views are missing the message names the icon ID.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ViewTrendTabItemBinding((ConstraintLayout) rootView, icon, text1);
    }
    // For these platform IDs the resource name carries the android package, for example
    // android:id/text1 when the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
