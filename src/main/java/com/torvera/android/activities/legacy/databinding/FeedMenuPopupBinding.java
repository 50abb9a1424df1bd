/*
 * Holds the inflated feed menu popup, a LinearLayout with an entry for hiding an item and one for
 * sending a suggestion. inflate builds the root against the parent and calls bind, which finds
 * both entries by ID or throws a NullPointerException naming the first one missing.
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

public final class FeedMenuPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout invisibleItemView;

  @NonNull
  public final LinearLayout sendSuggestionView;

  /**
   * Private; bind is the only way to obtain an instance, after both lookups succeed.
   */
  private FeedMenuPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout invisibleItemView, @NonNull LinearLayout sendSuggestionView) {
    this.rootView = rootView;
    this.invisibleItemView = invisibleItemView;
    this.sendSuggestionView = sendSuggestionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, and the optional attachment happens below by hand, so the View that is
    // bound is the one placed in the parent.
    View root = inflater.inflate(R.layout.feed_menu_popup, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedMenuPopupBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it naming the entry that was not found;
    // if invisible_item_view is missing, the second lookup never runs.
    missingId: {
      id = R.id.invisible_item_view;
      LinearLayout invisibleItemView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (invisibleItemView == null) {
        break missingId;
      }

      id = R.id.send_suggestion_view;
      LinearLayout sendSuggestionView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendSuggestionView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FeedMenuPopupBinding((LinearLayout) rootView, invisibleItemView,
          sendSuggestionView);
    }
    // The missing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
