/*
 * Wraps an already-inflated LinearLayout that holds an ad container between a divider and two
 * spacers, and gives each of those children a typed, non-null field. The constructor is private,
 * so an instance can only come from bind. bind looks up every child by ID and either returns a
 * fully populated binding or throws, so no half-filled binding can exist.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;
import com.torvera.android.ads.view.AdContainerLayout;

import androidx.viewbinding.ViewBindings;

public final class SearchInsertAdRectangleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AdContainerLayout searchResultAd;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  private SearchInsertAdRectangleBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AdContainerLayout searchResultAd, @NonNull Space spaceBottom,
      @NonNull Space spaceTop) {
    this.rootView = rootView;
    this.divider = divider;
    this.searchResultAd = searchResultAd;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInsertAdRectangleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID being searched for. For example, if divider is found but search_result_ad is
    // not, id equals R.id.search_result_ad when the break runs.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.search_result_ad;
      AdContainerLayout searchResultAd = ViewBindings.findChildViewById(rootView, id);
      if (searchResultAd == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      // This line runs only when all four lookups returned non-null. The root itself is cast
      // rather than searched for, so it must be a LinearLayout or a ClassCastException is thrown.
      return new SearchInsertAdRectangleBinding((LinearLayout) rootView, divider, searchResultAd,
          spaceBottom, spaceTop);
    }
    // The local String reuses the label's name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
