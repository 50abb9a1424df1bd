/*
 * Holds the inflated easy-post feed menu popup, a LinearLayout whose delete and send-suggestion
 * entries use the same child IDs that the comment menu popup looks up, but in its own layout file.
 * inflate produces the root and hands it to bind, which requires both entries and throws on the
 * first that is absent.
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

public final class FeedMenuEasyPostPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteItemView;

  @NonNull
  public final LinearLayout sendSuggestionView;

  /**
   * Private, so a binding is only built by bind once both entries have been found.
   */
  private FeedMenuEasyPostPopupBinding(@NonNull LinearLayout rootView,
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
  public static FeedMenuEasyPostPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; if attachToParent is true the root is added below, so the parent's
    // layout parameters apply and that same View is bound.
    View root = inflater.inflate(R.layout.feed_menu_easy_post_popup, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedMenuEasyPostPopupBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports exactly that view; with
    // delete_item_view missing, the search stops before send_suggestion_view.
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

      // Throws ClassCastException if this layout's root is not a LinearLayout.
      return new FeedMenuEasyPostPopupBinding((LinearLayout) rootView, deleteItemView,
          sendSuggestionView);
    }
    // Looks up the readable resource name for the failing ID to put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
