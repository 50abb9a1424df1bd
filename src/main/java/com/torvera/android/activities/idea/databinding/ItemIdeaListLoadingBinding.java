/*
 * View binding for the item_idea_list_loading layout, holding its root ConstraintLayout, the
 * progress view, the retry group and the retry button. inflate builds the view tree and hands it
 * to bind, which looks up each child by id and throws if any is missing.
 */
package com.torvera.android.activities.idea.databinding;

import com.torvera.android.activities.idea.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.torvera.android.activities.ui.widget.ProgressView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemIdeaListLoadingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressView progressView;

  /**
   * A ConstraintLayout Group, so one visibility change shows or hides all of its referenced views
   * together.
   */
  public final Group retry;

  public final Button retryButton;

  private ItemIdeaListLoadingBinding(ConstraintLayout rootView, ProgressView progressView,
      Group retry, Button retryButton) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.retry = retry;
    this.retryButton = retryButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated unattached; parent still supplies layout params, and when
   * attachToParent is true it must be non-null because addView is called on it.
   */
  public static ItemIdeaListLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_idea_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIdeaListLoadingBinding bind(View rootView) {
    int id;
    // Each lookup sets id before its check, so a break leaves id naming the first missing view;
    // when all three are found, the return skips the throw.
    missingId: {
      id = R.id.progress_view;
      ProgressView progressView = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.retry;
      Group retry = (Group) ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new ItemIdeaListLoadingBinding((ConstraintLayout) rootView, progressView, retry,
          retryButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
