/*
 * Holds the inflated feed comment menu popup, a LinearLayout with a delete entry and a
 * send-suggestion entry. inflate inflates the layout against the parent and passes the root to
 * bind, which finds both entries or throws a NullPointerException naming the first one it could
 * not find.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class FeedCommentMenuPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteItemView;

  @NonNull
  public final LinearLayout sendSuggestionView;

  /**
   * Private; instances exist only once bind has found both entries.
   */
  private FeedCommentMenuPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteItemView, @NonNull LinearLayout sendSuggestionView) {
    this.rootView = rootView;
    this.deleteItemView = deleteItemView;
    this.sendSuggestionView = sendSuggestionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCommentMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root is attached, if at all, by the explicit addView below, and the
    // bound View is the attached one.
    View root = inflater.inflate(R.layout.feed_comment_menu_popup, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCommentMenuPopupBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves id naming the missing entry; if
    // delete_item_view is absent, send_suggestion_view is never searched.
    missingId: {
      id = R.id.delete_item_view;
      LinearLayout deleteItemView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteItemView == null) {
        break missingId;
      }

      id = R.id.send_suggestion_view;
      LinearLayout sendSuggestionView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendSuggestionView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FeedCommentMenuPopupBinding((LinearLayout) rootView, deleteItemView,
          sendSuggestionView);
    }
    // The resource name, not the raw number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
