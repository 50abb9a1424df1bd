/*
 * Binds the activity_user_name_edit layout to typed views for the name input, the save button and
 * a RemainingCharCountView. The LinearLayout root doubles as the content field. inflate creates
 * the tree and calls bind, which takes content from the root itself. It then looks up the three
 * children by ID, throwing a NullPointerException that names the first missing one.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.remainingcharcount.RemainingCharCountView;

import androidx.viewbinding.ViewBindings;

public final class ActivityUserNameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RemainingCharCountView remainingCharCountView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText userNameEditText;

  private ActivityUserNameEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content,
      @NonNull RemainingCharCountView remainingCharCountView, @NonNull Button saveButton,
      @NonNull EditText userNameEditText) {
    this.rootView = rootView;
    this.content = content;
    this.remainingCharCountView = remainingCharCountView;
    this.saveButton = saveButton;
    this.userNameEditText = userNameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a true attachToParent requires a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.activity_user_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNameEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Happens before id is first set; a root that is not a LinearLayout throws
      // ClassCastException here instead of reaching the missing-view exception.
      LinearLayout content = (LinearLayout) rootView;
      // From here on id is set before each lookup, so a break leaves it naming the child that was
      // not found.
      id = R.id.remaining_char_count_view;
      RemainingCharCountView remainingCharCountView =
          (RemainingCharCountView) ViewBindings.findChildViewById(rootView, id);
      if (remainingCharCountView == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.user_name_edit_text;
      EditText userNameEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      // rootView and content receive the same cast root, so both fields point at one view.
      return new ActivityUserNameEditBinding((LinearLayout) rootView, content,
          remainingCharCountView, saveButton, userNameEditText);
    }
    // Only a break reaches this; getResourceName turns the stored ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
