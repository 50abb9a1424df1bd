/*
 * Binds an existing information-list container row: a FrameLayout root and the LinearLayout
 * information_text_list inside it, found once by bind. Only bind is provided, so the row is
 * inflated by other code before being passed in.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.browser.trusted.ViewBindings;

import com.torvera.android.activities.legacy.R;

import f5.ViewBinding;

public final class ListItemHomeInformationListContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout informationTextList;

  private ListItemHomeInformationListContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout informationTextList) {
    this.rootView = rootView;
    this.informationTextList = informationTextList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeInformationListContainerBinding bind(@NonNull View rootView) {
    int id;
    // bind either returns a fully filled binding or throws; when information_text_list is missing
    // the message carries its resource name, and a root of another type than FrameLayout fails at
    // the cast.
    missingId: {
      id = R.id.information_text_list;
      LinearLayout informationTextList = ViewBindings.findChildViewById(id, rootView);
      if (informationTextList == null) {
        break missingId;
      }

      return new ListItemHomeInformationListContainerBinding((FrameLayout) rootView,
          informationTextList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
