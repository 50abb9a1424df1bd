/*
 * Gives typed access to the progress indicator and the retry widgets inside the
 * item_albums_loading layout, whose root is a ConstraintLayout. inflate builds the tree and calls
 * bind, which finds each child by ID in a fixed order and throws on the first one missing.
 */
package com.torvera.android.activities.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.torvera.android.activities.album.R;
import com.torvera.android.activities.ui.components.widgets.ProgressView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemAlbumsLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressView progressView;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view, and setting its visibility
   * applies to the views it references, so retry can show or hide several widgets as one. Group
   * extends View, so findChildViewById finds it like any other view.
   */
  @NonNull
  public final Group retry;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView retryText;

  private ItemAlbumsLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressView progressView, @NonNull Group retry, @NonNull Button retryButton,
      @NonNull TextView retryText) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.retry = retry;
    this.retryButton = retryButton;
    this.retryText = retryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since attaching is done here by
    // addView and not by the inflater.
    View root = inflater.inflate(R.layout.item_albums_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumsLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The IDs here are snake_case (progress_view, retry_button, retry_text) while the fields are
      // camelCase, so renames must be matched by hand.
      id = R.id.progress_view;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.retry;
      Group retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retry_text;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and it runs only after all four children are
      // found.
      return new ItemAlbumsLoadingBinding((ConstraintLayout) rootView, progressView, retry,
          retryButton, retryText);
    }
    // The message gives the full resource name of the first ID that failed, for example the one
    // for retry when progress_view was found but retry was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
