/*
 * Binds the listitem_food_recommend_more layout, whose RelativeLayout root holds one required
 * TextView. inflate creates the tree, and bind fetches text through e0_2.d, throwing a
 * NullPointerException that names the id when the result is null.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R$id;
import com.torvera.android.activities.legacy.R$layout;

import l0.e0_2;

import q5.a_2;

public final class ListitemFoodRecommendMoreBinding implements a_2 {
  private final RelativeLayout rootView;

  public final TextView text;

  private ListitemFoodRecommendMoreBinding(RelativeLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListitemFoodRecommendMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R$layout.listitem_food_recommend_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListitemFoodRecommendMoreBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R$id.text;
      TextView text = (TextView) e0_2.d(id, rootView);
      if (text == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // here.
      return new ListitemFoodRecommendMoreBinding((RelativeLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
