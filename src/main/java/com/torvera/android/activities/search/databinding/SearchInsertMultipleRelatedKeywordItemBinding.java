/*
 * Binds a keyword item whose whole layout is a single TextView. viewRelatedWordText and the root
 * are the same view, so bind does no child lookups. inflate creates the view from the layout and
 * passes it to bind, adding it to the parent first when asked.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvera.android.activities.search.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SearchInsertMultipleRelatedKeywordItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView viewRelatedWordText;

  private SearchInsertMultipleRelatedKeywordItemBinding(@NonNull TextView rootView,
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
  public static SearchInsertMultipleRelatedKeywordItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_insert_multiple_related_keyword_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInsertMultipleRelatedKeywordItemBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView viewRelatedWordText = (TextView) rootView;

    return new SearchInsertMultipleRelatedKeywordItemBinding((TextView) rootView,
        viewRelatedWordText);
  }
}
