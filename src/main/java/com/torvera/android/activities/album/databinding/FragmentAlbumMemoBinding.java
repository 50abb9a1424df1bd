/*
 * Gives typed access to the single memo TextView inside the fragment_album_memo layout, whose root
 * is a ConstraintLayout. inflate builds the tree and then calls bind, which throws if memo is
 * absent.
 */
package com.torvera.android.activities.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.album.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentAlbumMemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView memo;

  private FragmentAlbumMemoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView memo) {
    this.rootView = rootView;
    this.memo = memo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the inflater itself never attaches
    // the view.
    View root = inflater.inflate(R.layout.fragment_album_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumMemoBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block, and the missing-view error is
    // thrown inline.
    int id = R.id.memo;
    TextView memo = ViewBindings.findChildViewById(rootView, id);
    if (memo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails unless the root is a ConstraintLayout.
    return new FragmentAlbumMemoBinding((ConstraintLayout) rootView, memo);
  }
}
