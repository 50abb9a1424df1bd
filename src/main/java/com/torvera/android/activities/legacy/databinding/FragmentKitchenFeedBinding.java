/*
 * Binds the kitchen feed layout. inflate builds the view tree from R.layout.fragment_kitchen_feed
 * and passes its root to bind. bind finds the error view, the recycler view and the progress view
 * by id and stores them in one object whose fields never change. The root is kept as a plain View,
 * so bind makes no cast of it and accepts any root type.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.ui.widget.ProgressView;

import androidx.viewbinding.ViewBinding;

public final class FragmentKitchenFeedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView myKitchenRecyclerView;

  @NonNull
  public final ProgressView progress;

  private FragmentKitchenFeedBinding(@NonNull View rootView, @NonNull ErrorView errorView,
      @NonNull RecyclerView myKitchenRecyclerView, @NonNull ProgressView progress) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.myKitchenRecyclerView = myKitchenRecyclerView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKitchenFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off so that parent only supplies layout params; attaching is
    // done separately by addView. When attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_kitchen_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a layout lacking one of the three ids throws while
    // the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentKitchenFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.my_kitchen_recycler_view;
      RecyclerView myKitchenRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (myKitchenRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. Their order, error_view,
      // my_kitchen_recycler_view, progress, decides which id the exception names when more than
      // one is missing.
      return new FragmentKitchenFeedBinding(rootView, errorView, myKitchenRecyclerView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
