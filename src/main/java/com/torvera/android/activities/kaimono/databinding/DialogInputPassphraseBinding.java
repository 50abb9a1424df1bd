/*
 * Binds the dialog_input_passphrase layout, whose LinearLayout root holds one required EditText.
 * inflate inflates without attaching, adds the root to parent if asked, and passes it to bind.
 * bind finds the EditText and builds the binding, or throws a NullPointerException naming the
 * missing ID.
 */
package com.torvera.android.activities.kaimono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.kaimono.R;

import androidx.viewbinding.ViewBinding;

public final class DialogInputPassphraseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText inputPassphraseEditText;

  private DialogInputPassphraseBinding(LinearLayout rootView,
      EditText inputPassphraseEditText) {
    this.rootView = rootView;
    this.inputPassphraseEditText = inputPassphraseEditText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogInputPassphraseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. Attaching to parent
    // happens next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_input_passphrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInputPassphraseBinding bind(View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.input_passphrase_edit_text;
      EditText inputPassphraseEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputPassphraseEditText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogInputPassphraseBinding((LinearLayout) rootView, inputPassphraseEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
