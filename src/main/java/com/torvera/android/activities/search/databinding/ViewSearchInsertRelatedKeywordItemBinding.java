/*
 * Binds a layout that is a single TextView, exposing that same view both as the root and as
 * viewRelatedWordText. inflate creates it and passes it to bind. bind does no ID lookups, so it
 * can fail only on a null root or on a root that is not a TextView.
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

public final class ViewSearchInsertRelatedKeywordItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView viewRelatedWordText;

  private ViewSearchInsertRelatedKeywordItemBinding(@NonNull TextView rootView,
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
  public static ViewSearchInsertRelatedKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_insert_related_keyword_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchInsertRelatedKeywordItemBinding bind(@NonNull View rootView) {
    // An explicit null check, because no child lookup exists that would otherwise fail first. The
    // exception message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast makes both fields refer to this one view. A root of any other type throws
    // ClassCastException.
    TextView viewRelatedWordText = (TextView) rootView;

    return new ViewSearchInsertRelatedKeywordItemBinding((TextView) rootView, viewRelatedWordText);
  }
}
