/*
 * Binds the clip tray layout's views to typed fields, so callers can reach them without looking
 * each one up again. inflate builds the layout from R.layout.fragment_clip_tray and passes the
 * root to bind. bind finds six required children by ID in a fixed order and builds the binding
 * only when all of them are present. The root view is itself an AsyncLoadContentsLayout, so
 * getRoot and contentsLayout return the same object.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.AsyncLoadContentsLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentClipTrayBinding implements ViewBinding {
  /**
   * Same instance as contentsLayout; the constructor receives rootView twice, once under each
   * name.
   */
  private final AsyncLoadContentsLayout rootView;

  public final FrameLayout clipListContainer;

  public final TextView clipListEmptyView;

  public final RecyclerView clipListRecyclerView;

  public final LinearLayout clipTitleButton;

  public final ImageView clipTitleButtonIcon;

  public final TextView clipTitleButtonLabel;

  public final AsyncLoadContentsLayout contentsLayout;

  private FragmentClipTrayBinding(AsyncLoadContentsLayout rootView,
      FrameLayout clipListContainer, TextView clipListEmptyView,
      RecyclerView clipListRecyclerView, LinearLayout clipTitleButton,
      ImageView clipTitleButtonIcon, TextView clipTitleButtonLabel,
      AsyncLoadContentsLayout contentsLayout) {
    this.rootView = rootView;
    this.clipListContainer = clipListContainer;
    this.clipListEmptyView = clipListEmptyView;
    this.clipListRecyclerView = clipListRecyclerView;
    this.clipTitleButton = clipTitleButton;
    this.clipTitleButtonIcon = clipTitleButtonIcon;
    this.clipTitleButtonLabel = clipTitleButtonLabel;
    this.contentsLayout = contentsLayout;
  }

  @Override
  public AsyncLoadContentsLayout getRoot() {
    return rootView;
  }

  public static FragmentClipTrayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being
    // attached; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_clip_tray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentClipTrayBinding bind(View rootView) {
    // Holds the ID being looked up, so that after a break the error names the first child that was
    // absent.
    int id;
    // Any break skips the return and falls through to the throw below; only a pass that finds all
    // six children builds a binding.
    missingId: {
      id = R.id.clipListContainer;
      FrameLayout clipListContainer = ViewBindings.findChildViewById(rootView, R.id.clipListContainer);
      if (clipListContainer == null) {
        break missingId;
      }

      id = R.id.clipListEmptyView;
      TextView clipListEmptyView = ViewBindings.findChildViewById(rootView, R.id.clipListEmptyView);
      if (clipListEmptyView == null) {
        break missingId;
      }

      id = R.id.clipListRecyclerView;
      RecyclerView clipListRecyclerView = ViewBindings.findChildViewById(rootView, R.id.clipListRecyclerView);
      if (clipListRecyclerView == null) {
        break missingId;
      }

      id = R.id.clipTitleButton;
      LinearLayout clipTitleButton = ViewBindings.findChildViewById(rootView, R.id.clipTitleButton);
      if (clipTitleButton == null) {
        break missingId;
      }

      id = R.id.clipTitleButtonIcon;
      ImageView clipTitleButtonIcon = ViewBindings.findChildViewById(rootView, R.id.clipTitleButtonIcon);
      if (clipTitleButtonIcon == null) {
        break missingId;
      }

      id = R.id.clipTitleButtonLabel;
      TextView clipTitleButtonLabel = ViewBindings.findChildViewById(rootView, R.id.clipTitleButtonLabel);
      if (clipTitleButtonLabel == null) {
        break missingId;
      }

      // If rootView is not an AsyncLoadContentsLayout, this cast throws ClassCastException rather
      // than the missing-view exception.
      AsyncLoadContentsLayout contentsLayout = (AsyncLoadContentsLayout) rootView;

      return new FragmentClipTrayBinding((AsyncLoadContentsLayout) rootView, clipListContainer,
          clipListEmptyView, clipListRecyclerView, clipTitleButton, clipTitleButtonIcon,
          clipTitleButtonLabel, contentsLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // clipListEmptyView is reported by name instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
