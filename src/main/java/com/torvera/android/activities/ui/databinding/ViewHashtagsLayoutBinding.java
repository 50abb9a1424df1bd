/*
 * Binds the view_hashtags_layout layout, an arrow image and a hashtags text, by inflating it
 * directly into a parent that then acts as the binding's root. bind therefore searches the
 * parent's children and returns a holder whose getRoot() is that parent.
 */
package com.torvera.android.activities.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvera.android.activities.ui.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewHashtagsLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView hashtagArrowDown;

  @NonNull
  public final TextView hashtags;

  private ViewHashtagsLayoutBinding(@NonNull View rootView,
      @NonNull ImageView hashtagArrowDown, @NonNull TextView hashtags) {
    this.rootView = rootView;
    this.hashtagArrowDown = hashtagArrowDown;
    this.hashtags = hashtags;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHashtagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check, since @NonNull is not enforced at run time; the exception message is
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the layout's views to parent and returns
    // parent itself. That is why bind receives parent directly.
    inflater.inflate(R.layout.view_hashtags_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHashtagsLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.hashtag_arrow_down;
      ImageView hashtagArrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hashtagArrowDown == null) {
        break missingId;
      }

      id = R.id.hashtags;
      TextView hashtags = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hashtags == null) {
        break missingId;
      }

      return new ViewHashtagsLayoutBinding(rootView, hashtagArrowDown, hashtags);
    }
    // If hashtag_arrow_down is found but hashtags is not, id is R.id.hashtags at the break and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
