/*
 * Holds a LinearLayout with a text header and a RecyclerView, built from the
 * search_insert_keyword_combination layout. inflate creates the view and passes it to bind. bind
 * requires both children and throws a NullPointerException naming whichever one is missing first.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;

import androidx.viewbinding.ViewBindings;

public final class SearchInsertKeywordCombinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recyclerView;

  private SearchInsertKeywordCombinationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView header, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInsertKeywordCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. If attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.search_insert_keyword_combination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInsertKeywordCombinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so the result is cast to TextView on assignment. A header
      // with this ID that is not a TextView therefore throws ClassCastException here instead of
      // reaching the missing-ID path.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout for this cast.
      return new SearchInsertKeywordCombinationBinding((LinearLayout) rootView, header,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
