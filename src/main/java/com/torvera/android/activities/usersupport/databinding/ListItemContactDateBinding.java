/*
 * Ties one list_item_contact_date row, with a LinearLayout root, to a date picker button and four
 * text views. Only the three-argument inflate is offered, so each caller must state the parent and
 * whether to attach. bind looks up the five required children in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.torvera.android.activities.usersupport.databinding;

import com.torvera.android.activities.usersupport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.ui.components.widgets.DatePickerButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemContactDateBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; bind requires it to be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final DatePickerButton datePickerButton;

  public final TextView descriptionTextView;

  public final TextView errorTextView;

  public final TextView titleRequire;

  public final TextView titleTextView;

  /**
   * Private, so rows are built only by bind, after all five children have been found.
   */
  private ListItemContactDateBinding(LinearLayout rootView,
      DatePickerButton datePickerButton, TextView descriptionTextView,
      TextView errorTextView, TextView titleRequire,
      TextView titleTextView) {
    this.rootView = rootView;
    this.datePickerButton = datePickerButton;
    this.descriptionTextView = descriptionTextView;
    this.errorTextView = errorTextView;
    this.titleRequire = titleRequire;
    this.titleTextView = titleTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike the activity bindings, there is no parentless overload, so a list item can take its
   * layout params from the container it goes into.
   */
  public static ListItemContactDateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but always with false, so attaching is done only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_contact_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemContactDateBinding bind(View rootView) {
    int id;
    // A null lookup breaks to the code after this block, with id still set to the ID that could
    // not be found.
    missingId: {
      id = R.id.date_picker_button;
      // The layout must use the DatePickerButton widget class for this ID, or the cast throws
      // ClassCastException instead of the missing-view error.
      DatePickerButton datePickerButton = (DatePickerButton) ViewBindings.findChildViewById(rootView, id);
      if (datePickerButton == null) {
        break missingId;
      }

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

      return new ListItemContactDateBinding((LinearLayout) rootView, datePickerButton,
          descriptionTextView, errorTextView, titleRequire, titleTextView);
    }
    // Builds the message from the resource name of the failed ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
