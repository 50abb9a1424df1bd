/*
 * Binds the single InputFormEditText in the dialog_show_kitchen layout, whose root is a
 * RelativeLayout. inflate inflates the layout without attaching it, optionally adds the root to
 * parent, then passes the root to bind. bind fails fast with a NullPointerException that names the
 * id if edit_text is absent.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.InputFormEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogShowKitchenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InputFormEditText editText;

  private DialogShowKitchenBinding(@NonNull RelativeLayout rootView,
      @NonNull InputFormEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to
    // RelativeLayout. parent, when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.dialog_show_kitchen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowKitchenBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error names that view.
    int id;
    missingId: {
      id = R.id.edit_text;
      InputFormEditText editText = (InputFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // This is reached only after edit_text was found, so editText is never null. A root that is
      // not a RelativeLayout throws a ClassCastException.
      return new DialogShowKitchenBinding((RelativeLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
