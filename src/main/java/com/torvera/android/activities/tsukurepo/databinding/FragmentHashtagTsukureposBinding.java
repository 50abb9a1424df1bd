/*
 * Holds typed references to the five required child views of the fragment_hashtag_tsukurepos
 * layout, whose top-level view is a ConstraintLayout. A caller either uses inflate, which builds
 * the view tree and passes it to bind, or calls bind directly on a view tree it already has. bind
 * finds each child by ID and throws on the first one that is absent, so every constructed binding
 * has all of its fields set.
 */
package com.torvera.android.activities.tsukurepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.tsukurepo.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.ui.widget.ProgressView;

public final class FragmentHashtagTsukureposBinding implements ViewBinding {
  /**
   * getRoot returns this view, and the cast in bind means the layout's top-level view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView hashtag;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView tsukurepos;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * every argument for null.
   */
  private FragmentHashtagTsukureposBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull TextView hashtag,
      @NonNull ProgressView progressView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView tsukurepos) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.hashtag = hashtag;
    this.progressView = progressView;
    this.swipeRefresh = swipeRefresh;
    this.tsukurepos = tsukurepos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHashtagTsukureposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the layout params are resolved, and attachment is done by
    // addView below. When attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_hashtag_tsukurepos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This throws if the inflated layout lacks any of the required IDs.
    return bind(root);
  }

  @NonNull
  public static FragmentHashtagTsukureposBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup leaves the labelled block with id still holding the ID it just tried, and
    // the code after the block names that ID. For example, if hashtag is absent, error_view has
    // already been found and the message carries the resource name of R.id.hashtag.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.hashtag;
      TextView hashtag = ViewBindings.findChildViewById(rootView, id);
      if (hashtag == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tsukurepos;
      RecyclerView tsukurepos = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepos == null) {
        break missingId;
      }

      // A top-level view that is not a ConstraintLayout makes this throw ClassCastException
      // instead of the missing-view error.
      return new FragmentHashtagTsukureposBinding((ConstraintLayout) rootView, errorView, hashtag,
          progressView, swipeRefresh, tsukurepos);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
