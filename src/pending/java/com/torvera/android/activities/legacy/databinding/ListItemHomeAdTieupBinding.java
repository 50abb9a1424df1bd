/*
 * Binds an existing row view whose FrameLayout root wraps a single AdContainerLayout with the ID
 * content. Only bind is offered, so callers supply a view that was inflated elsewhere.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.browser.trusted.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.ads.view.AdContainerLayout;

import f5.ViewBinding;

public final class ListItemHomeAdTieupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdContainerLayout content;

  private ListItemHomeAdTieupBinding(@NonNull FrameLayout rootView,
      @NonNull AdContainerLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeAdTieupBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is content; when it is null the code after the block throws with that
    // resource name, and otherwise the root is cast to FrameLayout, which throws if the root has
    // another type.
    missingId: {
      id = R.id.content;
      AdContainerLayout content = ViewBindings.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      return new ListItemHomeAdTieupBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
