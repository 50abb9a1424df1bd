/*
 * Binds the repertoire list's loading row: a ProgressView, a retry Group, a retry button and text,
 * with the ConstraintLayout root also published as loading. Only the three-argument inflate is
 * offered. It inflates listitem_repertoire_list_loading detached, optionally adds it to parent,
 * and passes it to bind. bind finds the four children in order and throws a NullPointerException
 * naming the first missing id.
 */
package com.torvera.android.activities.repertoire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.repertoire.R;
import com.torvera.android.activities.ui.widget.ProgressView;

public final class ListitemRepertoireListLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final ProgressView progressView;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to the views it references; the
   * field holds the helper, not a container of those views.
   */
  @NonNull
  public final Group retry;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView retryText;

  private ListitemRepertoireListLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loading, @NonNull ProgressView progressView,
      @NonNull Group retry, @NonNull Button retryButton, @NonNull TextView retryText) {
    this.rootView = rootView;
    this.loading = loading;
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
  public static ListitemRepertoireListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so root is the inflated layout root; parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.listitem_repertoire_list_loading, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRepertoireListLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast and stored before any lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException before any child is checked.
      ConstraintLayout loading = (ConstraintLayout) rootView;

      id = R.id.progressView;
      ProgressView progressView = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.retry;
      Group retry = (Group) ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retryText;
      TextView retryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      return new ListitemRepertoireListLoadingBinding((ConstraintLayout) rootView, loading,
          progressView, retry, retryButton, retryText);
    }
    // id is the last of progressView, retry, retryButton or retryText that was tried, which is the
    // one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
