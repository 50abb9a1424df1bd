/*
 * Binds the feedback list layout, whose ConstraintLayout root also serves as the list container.
 * The binding exposes typed references to the error view, count text, RecyclerView, loading
 * indicator, progress area, a text view and a send button. inflate inflates fragment_feedback_list
 * and delegates to bind. bind looks up each child by ID in field order and either builds the
 * binding or throws NullPointerException with the first missing ID's resource name. The
 * progress_circular view is wrapped in a LoadingBinding.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentFeedbackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView feedbackCountText;

  @NonNull
  public final RecyclerView feedbackListRecyclerView;

  /**
   * Always the same object as rootView, because bind assigns the root to this field without doing
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout listContainerLayout;

  /**
   * Holds the binding returned by LoadingBinding.bind for the progress_circular view, not the raw
   * view itself.
   */
  @NonNull
  public final LoadingBinding progressCircular;

  @NonNull
  public final LinearLayout progressContainerLayout;

  @NonNull
  public final TextView recipeDetailIndexTsukurepo;

  /**
   * Typed as Button despite its name, so the view with ID send_feedback_layout must be a Button or
   * a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final Button sendFeedbackLayout;

  private FragmentFeedbackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull TextView feedbackCountText,
      @NonNull RecyclerView feedbackListRecyclerView,
      @NonNull ConstraintLayout listContainerLayout, @NonNull LoadingBinding progressCircular,
      @NonNull LinearLayout progressContainerLayout, @NonNull TextView recipeDetailIndexTsukurepo,
      @NonNull Button sendFeedbackLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.feedbackCountText = feedbackCountText;
    this.feedbackListRecyclerView = feedbackListRecyclerView;
    this.listContainerLayout = listContainerLayout;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
    this.recipeDetailIndexTsukurepo = recipeDetailIndexTsukurepo;
    this.sendFeedbackLayout = sendFeedbackLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated without attaching, then added to parent only when attachToParent is true;
   * in that case parent must be non-null for the addView call. Either way the result goes through
   * bind, so inflating a layout that lacks a required ID throws just as bind does.
   */
  @NonNull
  public static FragmentFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.feedback_count_text;
      TextView feedbackCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackCountText == null) {
        break missingId;
      }

      id = R.id.feedback_list_recycler_view;
      RecyclerView feedbackListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackListRecyclerView == null) {
        break missingId;
      }

      // No lookup and no null check are done here. findChildViewById searches only below rootView,
      // so the root is taken directly, which means listContainerLayout and getRoot return the same
      // ConstraintLayout.
      ConstraintLayout listContainerLayout = (ConstraintLayout) rootView;

      id = R.id.progress_circular;
      // Kept as a plain View because it is passed to LoadingBinding.bind after the null check,
      // never with null.
      View progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      LoadingBinding binding_progressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.recipe_detail_index_tsukurepo;
      TextView recipeDetailIndexTsukurepo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailIndexTsukurepo == null) {
        break missingId;
      }

      id = R.id.send_feedback_layout;
      Button sendFeedbackLayout = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root cast to ConstraintLayout was
      // already done above for listContainerLayout.
      return new FragmentFeedbackListBinding((ConstraintLayout) rootView, errorView,
          feedbackCountText, feedbackListRecyclerView, listContainerLayout,
          binding_progressCircular, progressContainerLayout, recipeDetailIndexTsukurepo,
          sendFeedbackLayout);
    }
    // The numeric ID is converted into its resource name, so the message names the entry, for
    // example ending in id/feedback_count_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
