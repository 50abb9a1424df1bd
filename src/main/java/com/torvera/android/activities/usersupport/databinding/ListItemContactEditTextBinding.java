/*
 * Ties one list_item_contact_edit_text row, with a LinearLayout root, to an EditText and four text
 * views. The single inflate method needs a parent argument and an attach flag, then hands the root
 * to bind. bind finds the five required children by ID in a fixed order and throws a
 * NullPointerException naming the first missing one.
 */
package com.torvera.android.activities.usersupport.databinding;

import com.torvera.android.activities.usersupport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemContactEditTextBinding implements ViewBinding {
  /**
   * Root of the row; bind casts to LinearLayout, so the layout must start with one.
   */
  private final LinearLayout rootView;

  public final TextView descriptionTextView;

  public final EditText editText;

  public final TextView errorTextView;

  public final TextView titleRequire;

  public final TextView titleTextView;

  /**
   * Only bind calls this, once every child has been found, so no field is null.
   */
  private ListItemContactEditTextBinding(LinearLayout rootView,
      TextView descriptionTextView, EditText editText,
      TextView errorTextView, TextView titleRequire,
      TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.editText = editText;
    this.errorTextView = errorTextView;
    this.titleRequire = titleRequire;
    this.titleTextView = titleTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent may be null only when attachToParent is false, since addView is called on it
   * otherwise.
   */
  public static ListItemContactEditTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the parent's layout params on the root
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.list_item_contact_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemContactEditTextBinding bind(View rootView) {
    int id;
    // Every break here means a lookup returned null; id then holds the ID that was not found, and
    // the code after the block reports it.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // A view with this ID but of another class fails with a ClassCastException, not with the
      // missing-view error.
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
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

      return new ListItemContactEditTextBinding((LinearLayout) rootView, descriptionTextView,
          editText, errorTextView, titleRequire, titleTextView);
    }
    // Turns the failed numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
