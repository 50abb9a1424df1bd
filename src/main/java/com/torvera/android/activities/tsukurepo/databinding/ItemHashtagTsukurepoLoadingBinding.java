/*
 * Holds the four required child views of the item_hashtag_tsukurepo_loading layout: a progress
 * view, a retry Group, a retry button and a retry text, all under a ConstraintLayout. inflate
 * builds the layout and hands it to bind. bind finds the children in field order and throws
 * NullPointerException naming the first one that is absent, so a returned binding has every field
 * set.
 */
package com.torvera.android.activities.tsukurepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.tsukurepo.R;
import com.torvera.android.activities.ui.widget.ProgressView;

public final class ItemHashtagTsukurepoLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressView progressView;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to the views it references
   * in the layout. The button and text here are reachable separately through their own fields.
   */
  @NonNull
  public final Group retry;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView retryText;

  private ItemHashtagTsukurepoLoadingBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHashtagTsukurepoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, and that step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_hashtag_tsukurepo_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHashtagTsukurepoLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The child is looked up by R.id.progress_view, not the R.id.progressView used by the fragment
    // binding, so the two layouts name their progress views differently. If retry_button is
    // missing, id holds R.id.retry_button when the block is left.
    missingId: {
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

      // If the top-level view is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemHashtagTsukurepoLoadingBinding((ConstraintLayout) rootView, progressView,
          retry, retryButton, retryText);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
