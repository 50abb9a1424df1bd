/*
 * Binds the permission-setting guide dialog layout. It inflates the layout, finds its two buttons
 * and three text views by id, and keeps them as final fields. Both inflate overloads end in bind,
 * which checks each required child in turn and stops at the first missing one. The root must be a
 * LinearLayout, since bind casts to it.
 */
package com.torvera.android.activities.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.navigation.R;

import androidx.viewbinding.ViewBinding;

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
    // Inflates with no parent and without attaching, for callers such as dialogs that place the
    // view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added by hand below; that way the returned root
    // is the inflated layout, not the parent. Asking to attach with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_permission_setting_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionSettingGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id names the first missing
    // view; if guide_1 is absent, the error names guide_1 and the later views are never looked up.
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

      return new DialogPermissionSettingGuideBinding((LinearLayout) rootView, cancelButton,
          dialogMessage, guide1, guide2, openSettingButton);
    }
    // Resolves the numeric id to its resource name so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
