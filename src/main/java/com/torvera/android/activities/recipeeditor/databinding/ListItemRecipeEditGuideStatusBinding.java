/*
 * Binds a list row that is a FrameLayout holding a single guide status text. bind finds the text
 * by id under an already inflated root and throws a NullPointerException naming the id when it is
 * missing. A root that is not a FrameLayout fails the cast with ClassCastException.
 */
package com.torvera.android.activities.recipeeditor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.recipeeditor.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemRecipeEditGuideStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView guideStatus;

  private ListItemRecipeEditGuideStatusBinding(@NonNull FrameLayout rootView,
      @NonNull TextView guideStatus) {
    this.rootView = rootView;
    this.guideStatus = guideStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecipeEditGuideStatusBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the error path can still read it after a
    // break.
    int id;
    missingId: {
      id = R.id.guide_status;
      TextView guideStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideStatus == null) {
        break missingId;
      }

      return new ListItemRecipeEditGuideStatusBinding((FrameLayout) rootView, guideStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
