/*
 * Binds an already inflated row holding a single text field for an excluded word; only bind is
 * offered, so callers inflate the layout themselves. bind finds the field by id and returns it
 * together with the root, or throws naming the missing id.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewExcludeWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editExcludeWord;

  /**
   * Same object as the root view, cast from it in bind.
   */
  @NonNull
  public final LinearLayout excludeWordParent;

  private ViewExcludeWordBinding(@NonNull LinearLayout rootView, @NonNull EditText editExcludeWord,
      @NonNull LinearLayout excludeWordParent) {
    this.rootView = rootView;
    this.editExcludeWord = editExcludeWord;
    this.excludeWordParent = excludeWordParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExcludeWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_exclude_word;
      EditText editExcludeWord = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editExcludeWord == null) {
        break missingId;
      }

      // The parent field reuses the root, so it needs no lookup and cannot be missing.
      LinearLayout excludeWordParent = (LinearLayout) rootView;

      return new ViewExcludeWordBinding((LinearLayout) rootView, editExcludeWord, excludeWordParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
