/*
 * Binds the views of the story media layout, which are a frame container, next and previous touch
 * areas and a story progress bar, so callers reach them through typed fields. inflate adds the
 * layout's views straight into the given parent and then binds that parent, so the parent becomes
 * the binding's root. bind can also be called on a view that is already inflated. All four
 * children are required, and binding fails on the first one that is missing.
 */
package com.torvera.android.activities.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.components.widgets.StoryProgressBar;

import androidx.viewbinding.ViewBindings;

public final class ViewStoryMediaBinding implements ViewBinding {
  public final FrameLayout container;

  public final View nextArea;

  public final View previousArea;

  private final View rootView;

  public final StoryProgressBar storyProgressBar;

  private ViewStoryMediaBinding(View rootView, FrameLayout container,
      View nextArea, View previousArea,
      StoryProgressBar storyProgressBar) {
    this.rootView = rootView;
    this.container = container;
    this.nextArea = nextArea;
    this.previousArea = previousArea;
    this.storyProgressBar = storyProgressBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks the children up in a fixed order and stores each ID in id before its lookup. The first
   * null breaks out of the labelled block, so the error names exactly that ID; for example, a
   * missing next area reports the next_area resource name.
   */
  public static ViewStoryMediaBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.next_area;
      View nextArea = ViewBindings.findChildViewById(rootView, id);
      if (nextArea == null) {
        break missingId;
      }

      id = R.id.previous_area;
      View previousArea = ViewBindings.findChildViewById(rootView, id);
      if (previousArea == null) {
        break missingId;
      }

      id = R.id.storyProgressBar;
      StoryProgressBar storyProgressBar = (StoryProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (storyProgressBar == null) {
        break missingId;
      }

      return new ViewStoryMediaBinding(rootView, container, nextArea, previousArea,
          storyProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout is attached to parent and the children are then looked up under parent, so a null
   * parent is rejected before inflating.
   */
  public static ViewStoryMediaBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_story_media, parent);
    return bind(parent);
  }
}
