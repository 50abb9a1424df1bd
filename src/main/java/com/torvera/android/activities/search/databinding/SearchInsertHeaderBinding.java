/*
 * Wraps a RelativeLayout header that has a title and a more text. It can either inflate
 * search_insert_header and bind it in one step, or bind a root the caller already has. Both text
 * views must exist in the layout, and bind fails with a NullPointerException naming the first ID
 * that is missing.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;

import androidx.viewbinding.ViewBindings;

public final class SearchInsertHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView title;

  private SearchInsertHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView moreText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.moreText = moreText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInsertHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching happens below. Calling
    // with attachToParent true and a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.search_insert_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInsertHeaderBinding bind(@NonNull View rootView) {
    int id;
    // more_text is checked before title, so id names more_text when both are absent.
    missingId: {
      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast directly, so it must be a RelativeLayout or a ClassCastException is
      // thrown even though both children were found.
      return new SearchInsertHeaderBinding((RelativeLayout) rootView, moreText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
