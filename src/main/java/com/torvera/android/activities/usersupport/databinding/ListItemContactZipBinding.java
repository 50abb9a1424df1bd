/*
 * Binds the contact postal-code list item to typed fields: a country selection button, four text
 * views and a zip input, with the LinearLayout root returned by getRoot. inflate builds the view
 * tree, optionally adds it to a parent, and passes it to bind. bind looks up each child by id in a
 * fixed order and throws as soon as one is absent. The fields never change after the private
 * constructor runs.
 */
package com.torvera.android.activities.usersupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.ui.components.widgets.SelectionButton;
import com.torvera.android.activities.usersupport.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemContactZipBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SelectionButton countrySelectionButton;

  public final TextView descriptionTextView;

  public final TextView errorTextView;

  public final TextView titleRequire;

  public final TextView titleTextView;

  public final EditText zipEditText;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null; each public field is therefore non-null.
   */
  private ListItemContactZipBinding(LinearLayout rootView,
      SelectionButton countrySelectionButton, TextView descriptionTextView,
      TextView errorTextView, TextView titleRequire,
      TextView titleTextView, EditText zipEditText) {
    this.rootView = rootView;
    this.countrySelectionButton = countrySelectionButton;
    this.descriptionTextView = descriptionTextView;
    this.errorTextView = errorTextView;
    this.titleRequire = titleRequire;
    this.titleTextView = titleTextView;
    this.zipEditText = zipEditText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemContactZipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root itself rather than the parent, while the
    // parent still supplies layout params; bind needs that root for its cast to LinearLayout.
    View root = inflater.inflate(R.layout.list_item_contact_zip, parent, false);
    if (attachToParent) {
      // On this path parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemContactZipBinding bind(View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.country_selection_button;
      SelectionButton countrySelectionButton = (SelectionButton) ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionButton == null) {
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

      id = R.id.zip_edit_text;
      EditText zipEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (zipEditText == null) {
        break missingId;
      }

      return new ListItemContactZipBinding((LinearLayout) rootView, countrySelectionButton,
          descriptionTextView, errorTextView, titleRequire, titleTextView, zipEditText);
    }
    // For example, if only title_require is absent, the first three lookups succeed, id is left at
    // R.id.title_require, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
