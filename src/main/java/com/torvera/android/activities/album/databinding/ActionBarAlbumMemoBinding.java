/*
 * Gives typed access to the lock icon, subtitle and title inside the action_bar_album_memo layout,
 * whose root is a ConstraintLayout. Both inflate methods build the view tree and then hand it to
 * bind. A caller with a view that is already inflated can call bind directly. bind either returns
 * a binding with every field filled or throws, naming the first required child it could not find.
 */
package com.torvera.android.activities.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.album.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, so every public field of an instance a caller holds is non-null.
 */
public final class ActionBarAlbumMemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ActionBarAlbumMemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lockIcon, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.lockIcon = lockIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarAlbumMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root is left detached and the inflater gives
    // it no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarAlbumMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view, and attaching
    // happens below; attachToParent true therefore needs a non-null parent, or addView is called
    // on null.
    View root = inflater.inflate(R.layout.action_bar_album_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarAlbumMemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The layout ID is lock_icon while the field is lockIcon, so renaming either side must be
      // matched here.
      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; it runs only after all three
      // children were found.
      return new ActionBarAlbumMemoBinding((ConstraintLayout) rootView, lockIcon, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
