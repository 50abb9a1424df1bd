/*
 * Binds a related-keyword card: a LinearLayout root holding an InsertableCardHeaderView header and
 * a FlexboxLayout that holds the keywords. inflate creates it from
 * search_insert_multiple_related_keyword_list and hands it to bind. bind looks up the header and
 * then the container, and fails with a NullPointerException naming the first id not found. The
 * root field exposes the same LinearLayout as getRoot().
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;
import com.torvera.android.activities.search.viper.searchresult.recyclerview.InsertableCardHeaderView;
import com.google.android.flexbox.FlexboxLayout;

public final class SearchInsertMultipleRelatedKeywordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InsertableCardHeaderView header;

  @NonNull
  public final FlexboxLayout keywordContainer;

  @NonNull
  public final LinearLayout root;

  private SearchInsertMultipleRelatedKeywordListBinding(@NonNull LinearLayout rootView,
      @NonNull InsertableCardHeaderView header, @NonNull FlexboxLayout keywordContainer,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.header = header;
    this.keywordContainer = keywordContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInsertMultipleRelatedKeywordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.search_insert_multiple_related_keyword_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInsertMultipleRelatedKeywordListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      InsertableCardHeaderView header = (InsertableCardHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This lookup runs only when header exists, so a layout missing both views reports header.
      id = R.id.keyword_container;
      FlexboxLayout keywordContainer = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (keywordContainer == null) {
        break missingId;
      }

      // This cast comes after both lookups, so a root of another type passes the child checks and
      // then throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      return new SearchInsertMultipleRelatedKeywordListBinding((LinearLayout) rootView, header,
          keywordContainer, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
