/*
 * Binds a layout whose root is itself a TextView, so the single exposed field and the root are the
 * same view. inflate builds search_result_premium_filter_item and hands it to bind, which does no
 * child lookup at all.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;

public final class SearchResultPremiumFilterItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView viewRelatedWordText;

  private SearchResultPremiumFilterItemBinding(@NonNull TextView rootView,
      @NonNull TextView viewRelatedWordText) {
    this.rootView = rootView;
    this.viewRelatedWordText = viewRelatedWordText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultPremiumFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_result_premium_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultPremiumFilterItemBinding bind(@NonNull View rootView) {
    // This explicit check raises a NullPointerException carrying the text rootView before the cast
    // below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView or the cast throws ClassCastException. Because of this,
    // viewRelatedWordText and getRoot return the same object.
    TextView textView = (TextView) rootView;

    return new SearchResultPremiumFilterItemBinding((TextView) rootView, textView);
  }
}
