/*
 * Binds the dialog_key_value_edit layout, a LinearLayout with two EditText fields for a name and a
 * value. inflate creates the tree and passes it to bind. bind finds name_edit and then value_edit
 * and throws a NullPointerException naming whichever is missing first.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

public final class DialogKeyValueEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText valueEdit;

  private DialogKeyValueEditBinding(@NonNull LinearLayout rootView, @NonNull EditText nameEdit,
      @NonNull EditText valueEdit) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.valueEdit = valueEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyValueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the root is attached manually below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_key_value_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyValueEditBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the break leaves the ID that failed.
    missingId: {
      // Looked up first, so if both fields are missing, the message names name_edit.
      id = R.id.name_edit;
      EditText nameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.value_edit;
      EditText valueEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (valueEdit == null) {
        break missingId;
      }

      // Both fields exist here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogKeyValueEditBinding((LinearLayout) rootView, nameEdit, valueEdit);
    }
    // Only a break reaches here, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
