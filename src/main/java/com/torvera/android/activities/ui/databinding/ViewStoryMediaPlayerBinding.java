/*
 * Wraps the story media player layout, whose root is itself a player view, so the binding holds
 * only that root. inflate inflates without attaching and adds the view to parent only when asked,
 * then binds it.
 */
package com.torvera.android.activities.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.ui.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ViewStoryMediaPlayerBinding implements ViewBinding {
  private final PlayerView rootView;

  private ViewStoryMediaPlayerBinding(PlayerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public PlayerView getRoot() {
    return rootView;
  }

  public static ViewStoryMediaPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_story_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null view is rejected up front; any other view is cast to PlayerView, so it must be the
   * player layout's root.
   */
  public static ViewStoryMediaPlayerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStoryMediaPlayerBinding((PlayerView) rootView);
  }
}
