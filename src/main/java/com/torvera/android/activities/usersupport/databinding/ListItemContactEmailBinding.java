/*
 * Ties one list_item_contact_email row, with a LinearLayout root, to a copy checkbox, an email
 * EditText and four text views. Only the three-argument inflate exists, so callers always state
 * the parent and the attach choice. bind resolves the six required children in order and builds
 * the holder only when all are found. Otherwise it throws a NullPointerException naming the
 * resource of the first one missing.
 */
package com.torvera.android.activities.usersupport.databinding;

import com.torvera.android.activities.usersupport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemContactEmailBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind requires it to be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final CheckBox copyEmailCheckbox;

  public final TextView descriptionTextView;

  public final EditText emailEditText;

  public final TextView errorTextView;

  public final TextView titleRequire;

  public final TextView titleTextView;

  /**
   * Private, so only bind creates instances, after checking all six children.
   */
  private ListItemContactEmailBinding(LinearLayout rootView,
      CheckBox copyEmailCheckbox, TextView descriptionTextView,
      EditText emailEditText, TextView errorTextView,
      TextView titleRequire, TextView titleTextView) {
    this.rootView = rootView;
    this.copyEmailCheckbox = copyEmailCheckbox;
    this.descriptionTextView = descriptionTextView;
    this.emailEditText = emailEditText;
    this.errorTextView = errorTextView;
    this.titleRequire = titleRequire;
    this.titleTextView = titleTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parentless form is offered; passing null for parent works only together with attachToParent
   * false.
   */
  public static ListItemContactEmailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, since false is always passed; the
    // addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.list_item_contact_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemContactEmailBinding bind(View rootView) {
    int id;
    // A failed lookup breaks to the error code that follows this block, and id still names the
    // view that was not found.
    missingId: {
      id = R.id.copy_email_checkbox;
      // A view with this ID that is not a CheckBox makes this cast throw a ClassCastException.
      CheckBox copyEmailCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (copyEmailCheckbox == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EditText emailEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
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

      // Reached only when all six lookups succeeded, so the holder never contains a null view.
      return new ListItemContactEmailBinding((LinearLayout) rootView, copyEmailCheckbox,
          descriptionTextView, emailEditText, errorTextView, titleRequire, titleTextView);
    }
    // Uses the resource name of the failed ID so the message points to a readable entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
