/*
 * Binds a suggestion list item whose root LinearLayout is itself the deliciousWaysSuggestion view
 * and must hold a suggest_text TextView and a tile ImageView. inflate builds the layout and passes
 * it to bind. bind checks the children in a fixed order and either returns the holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;

public final class ListItemDeliciousWaysSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliciousWaysSuggestion;

  @NonNull
  public final TextView suggestText;

  @NonNull
  public final ImageView tile;

  private ListItemDeliciousWaysSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliciousWaysSuggestion, @NonNull TextView suggestText,
      @NonNull ImageView tile) {
    this.rootView = rootView;
    this.deliciousWaysSuggestion = deliciousWaysSuggestion;
    this.suggestText = suggestText;
    this.tile = tile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeliciousWaysSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater size the root for parent
    // without adding it; the addView below adds it only when asked.
    View root = inflater.inflate(R.layout.list_item_delicious_ways_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeliciousWaysSuggestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // No lookup is done for this field. It is the root cast to LinearLayout, so
      // deliciousWaysSuggestion and getRoot() return the same object.
      LinearLayout deliciousWaysSuggestion = (LinearLayout) rootView;

      id = R.id.suggest_text;
      TextView suggestText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestText == null) {
        break missingId;
      }

      // This check runs only after suggest_text is found. If both views are absent, the error
      // names suggest_text, because id still holds that value at the break.
      id = R.id.tile;
      ImageView tile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tile == null) {
        break missingId;
      }

      return new ListItemDeliciousWaysSuggestionBinding((LinearLayout) rootView,
          deliciousWaysSuggestion, suggestText, tile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
