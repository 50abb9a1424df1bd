/*
 * Binds the dialog_registration layout, a LinearLayout with a message TextView, a cancel button
 * and a registration button. inflate creates the tree and calls bind. bind finds the three
 * children in order and builds the binding, or throws a NullPointerException naming the first
 * missing ID.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

public final class DialogRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final Button registrationButton;

  private DialogRegistrationBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView dialogMessage, @NonNull Button registrationButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogMessage = dialogMessage;
    this.registrationButton = registrationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; with attachToParent true the root is added through addView, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first null lookup with id still set to that lookup's ID.
    missingId: {
      // Lookups run cancel, message, registration; if several are missing, only the first is
      // reported.
      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.registration_button;
      Button registrationButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass; any other root type
      // throws ClassCastException.
      return new DialogRegistrationBinding((LinearLayout) rootView, cancelButton, dialogMessage,
          registrationButton);
    }
    // Reached only through a break; the stored ID becomes its resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
