/*
 * Binds the view_async_load_contents_layout layout, a FrameLayout holding a contents frame, an
 * ErrorView and a LoadingAnimationView, to a typed holder. inflate hands the new view to bind,
 * which requires all three children and throws a NullPointerException naming the first absent id.
 * The root is exposed twice: through getRoot() and through the public rootView field.
 */
package com.torvera.android.activities.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewAsyncLoadContentsLayoutBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout as the public rootView field; getRoot() returns this one.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout contentsView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingAnimationView progressView;

  /**
   * Identical to getRoot(): bind passes the cast root for both rootView_ and this field.
   */
  @NonNull
  public final FrameLayout rootView;

  private ViewAsyncLoadContentsLayoutBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout contentsView, @NonNull ErrorView errorView,
      @NonNull LoadingAnimationView progressView, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.contentsView = contentsView;
    this.errorView = errorView;
    this.progressView = progressView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewAsyncLoadContentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_async_load_contents_layout, parent, false);
    // parent must be non-null when attachToParent is true; otherwise the view comes back detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAsyncLoadContentsLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.contents_view;
      FrameLayout contentsView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentsView == null) {
        break missingId;
      }

      id = R.id.error_view;
      // ErrorView and LoadingAnimationView are widget classes from this app's components.widgets
      // package. The casts throw ClassCastException if these ids point at views of other classes.
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      LoadingAnimationView progressView =
          (LoadingAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The local rootView_ keeps the cast apart from the parameter rootView. The final
      // constructor argument casts the parameter again, so both root arguments are the same
      // object.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new ViewAsyncLoadContentsLayoutBinding(rootView_, contentsView, errorView,
          progressView, (FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
