/*
 * Binds a recommend index row made of a caption TextView and a second TextView under a
 * RelativeLayout root. inflate builds the row, attaches it only on request and calls bind. bind
 * checks caption_text before text and returns both, or throws a NullPointerException naming the
 * first absent id.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListitemFoodRecommendIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView text;

  private ListitemFoodRecommendIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView captionText, @NonNull TextView text) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFoodRecommendIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_food_recommend_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFoodRecommendIndexBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break leaves the failing id for the message
    // below.
    missingId: {
      id = R.id.caption_text;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.text;
      // The lookup searches beneath rootView, so this id must belong to a view inside the root
      // rather than the root itself.
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after both texts are found; the RelativeLayout cast on the root throws if the
      // layout's root is of another type.
      return new ListitemFoodRecommendIndexBinding((RelativeLayout) rootView, captionText, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
