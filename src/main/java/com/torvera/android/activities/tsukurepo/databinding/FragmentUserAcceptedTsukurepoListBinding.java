/*
 * Holds typed references to three views of the accepted tsukurepo list layout: an ErrorView, the
 * feedbackList RecyclerView and the noFeedbacks TextView. bind() resolves all three under a given
 * root, and getRoot() returns that root as a ConstraintLayout.
 */
package com.torvera.android.activities.tsukurepo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.tsukurepo.R;
import com.torvera.android.activities.ui.widget.ErrorView;

public final class FragmentUserAcceptedTsukurepoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final TextView noFeedbacks;

  /**
   * Private, so instances come only from bind(), which has already checked that each view is
   * present.
   */
  private FragmentUserAcceptedTsukurepoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull RecyclerView feedbackList,
      @NonNull TextView noFeedbacks) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.feedbackList = feedbackList;
    this.noFeedbacks = noFeedbacks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAcceptedTsukurepoListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.feedback_list;
      RecyclerView feedbackList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackList == null) {
        break missingId;
      }

      id = R.id.no_feedbacks;
      TextView noFeedbacks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noFeedbacks == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; if the root is not a ConstraintLayout, the
      // cast throws ClassCastException.
      return new FragmentUserAcceptedTsukurepoListBinding((ConstraintLayout) rootView, errorView,
          feedbackList, noFeedbacks);
    }
    // id still holds the failing lookup, e.g. R.id.feedback_list when errorView was found but the
    // list was not; getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
