/*
 * Ties one list_item_contact_selection row, with a LinearLayout root, to a SelectionButton and
 * four text views. inflate requires a parent argument and an attach flag, then passes the inflated
 * root to bind. bind looks up the five required children in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.torvera.android.activities.usersupport.databinding;

import com.torvera.android.activities.usersupport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.ui.components.widgets.SelectionButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemContactSelectionBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; bind casts it to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView descriptionTextView;

  public final TextView errorTextView;

  public final SelectionButton selectionButton;

  public final TextView titleRequire;

  public final TextView titleTextView;

  /**
   * Private, so rows come only from bind, once each child has been found.
   */
  private ListItemContactSelectionBinding(LinearLayout rootView,
      TextView descriptionTextView, TextView errorTextView,
      SelectionButton selectionButton, TextView titleRequire,
      TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.errorTextView = errorTextView;
    this.selectionButton = selectionButton;
    this.titleRequire = titleRequire;
    this.titleTextView = titleTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists; a null parent is allowed only when attachToParent is
   * false, since addView is called on it otherwise.
   */
  public static ListItemContactSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so the addView below is the only place the row
    // is joined to the parent.
    View root = inflater.inflate(R.layout.list_item_contact_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemContactSelectionBinding bind(View rootView) {
    int id;
    // A null result breaks to the code after this block, with id set to the ID that failed, so
    // that ID can be named.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.selection_button;
      // The layout must use the SelectionButton widget class for this ID, or the cast throws
      // ClassCastException instead of the missing-view error.
      SelectionButton selectionButton = (SelectionButton) ViewBindings.findChildViewById(rootView, id);
      if (selectionButton == null) {
        break missingId;
      }

      id = R.id.title_require;
      TextView titleRequire = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRequire == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ListItemContactSelectionBinding((LinearLayout) rootView, descriptionTextView,
          errorTextView, selectionButton, titleRequire, titleTextView);
    }
    // Reports the missing view by its resource name instead of the raw ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
