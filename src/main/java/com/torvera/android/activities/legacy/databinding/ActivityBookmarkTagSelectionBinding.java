/*
 * Holds an inflated bookmark tag selection layout together with typed references to five of its
 * child views, so callers need no repeated lookups. A binding comes either from one of the two
 * inflate methods, both of which end in bind, or from passing an already inflated root straight to
 * bind. bind looks up each required child by ID, stops at the first one that is absent and throws,
 * so a constructed binding never holds a null view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.ui.widget.FlyingPanProgressView;
import com.torvera.android.activities.ui.components.widgets.nestedscrollingviews.NestedScrollingListView;

import androidx.viewbinding.ViewBinding;

public final class ActivityBookmarkTagSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollingListView bookmarkTagList;

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final FrameLayout createNewBookmarkTagButton;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FlyingPanProgressView flyingPanProgressView;

  /**
   * Private, so every instance comes from bind after all five views have been found.
   */
  private ActivityBookmarkTagSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollingListView bookmarkTagList, @NonNull LinearLayout contentFrame,
      @NonNull FrameLayout createNewBookmarkTagButton, @NonNull ErrorView errorView,
      @NonNull FlyingPanProgressView flyingPanProgressView) {
    this.rootView = rootView;
    this.bookmarkTagList = bookmarkTagList;
    this.contentFrame = contentFrame;
    this.createNewBookmarkTagButton = createNewBookmarkTagButton;
    this.errorView = errorView;
    this.flyingPanProgressView = flyingPanProgressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkTagSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkTagSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true; the parent still
    // supplies layout parameters, and the root is added by hand below so that this same View is
    // the one bound.
    View root = inflater.inflate(R.layout.activity_bookmark_tag_selection, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkTagSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was absent. For example, if content_frame is missing, id holds R.id.content_frame,
    // bookmark_tag_list was already found, and the later three are never searched. Only the return
    // inside the block avoids the throw below.
    missingId: {
      id = R.id.bookmark_tag_list;
      NestedScrollingListView bookmarkTagList = (NestedScrollingListView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTagList == null) {
        break missingId;
      }

      id = R.id.content_frame;
      LinearLayout contentFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.create_new_bookmark_tag_button;
      FrameLayout createNewBookmarkTagButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (createNewBookmarkTagButton == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.flying_pan_progress_view;
      FlyingPanProgressView flyingPanProgressView = (FlyingPanProgressView) ViewBindings.findChildViewById(rootView, id);
      if (flyingPanProgressView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityBookmarkTagSelectionBinding((FrameLayout) rootView, bookmarkTagList,
          contentFrame, createNewBookmarkTagButton, errorView, flyingPanProgressView);
    }
    // Turns the numeric ID into its resource name so the message identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
