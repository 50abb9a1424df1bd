/*
 * Binds the views of the dialog_permission_setting_guide layout to typed final fields: a
 * LinearLayout root with two buttons and three text views. Callers either inflate the layout
 * through one of two inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which looks up each child by id and builds the holder only after all five are found. A
 * missing child stops binding with a NullPointerException naming that id, so a constructed binding
 * never holds a null view.
 */
package com.torvera.android.activities.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.ui.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Instances cannot change: every field is set once in the private constructor, and callers read
 * the public fields directly.
 */
public final class DialogPermissionSettingGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView guide1;

  @NonNull
  public final TextView guide2;

  @NonNull
  public final Button openSettingButton;

  private DialogPermissionSettingGuideBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView dialogMessage, @NonNull TextView guide1,
      @NonNull TextView guide2, @NonNull Button openSettingButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogMessage = dialogMessage;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.openSettingButton = openSettingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionSettingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type from the layout's attributes, while attaching is left to the next step. parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_permission_setting_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionSettingGuideBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // The labeled block lets each failed lookup break straight to the error code below, skipping
    // the return. id is assigned before each lookup, so it names the view that failed.
    missingId: {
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

      id = R.id.guide_1;
      TextView guide1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide_2;
      TextView guide2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.open_setting_button;
      Button openSettingButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (openSettingButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new DialogPermissionSettingGuideBinding((LinearLayout) rootView, cancelButton,
          dialogMessage, guide1, guide2, openSettingButton);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // guide_2 is absent, the message ends with id/guide_2 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
