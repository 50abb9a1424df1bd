/*
 * Inflates the kitchen description edit screen and binds three of its views: an EditText, a
 * RemainingCharCountView and a save button. The inflate overloads build the tree from the layout
 * resource and give its root to bind. bind looks up each child by id and throws, naming the first
 * one it cannot find. Otherwise it wraps them with the NestedScrollView root in an immutable
 * holder.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.remainingcharcount.RemainingCharCountView;

import androidx.viewbinding.ViewBindings;

public final class ActivityKitchenDescriptionEditBinding implements ViewBinding {
  public final EditText descriptionEditText;

  public final RemainingCharCountView remainingCharCountView;

  public final Button saveButton;

  /**
   * The root is a NestedScrollView, and getRoot returns it with that type so callers need no cast.
   */
  private final NestedScrollView rootView;

  private ActivityKitchenDescriptionEditBinding(NestedScrollView rootView,
      EditText descriptionEditText,
      RemainingCharCountView remainingCharCountView, Button saveButton) {
    this.rootView = rootView;
    this.descriptionEditText = descriptionEditText;
    this.remainingCharCountView = remainingCharCountView;
    this.saveButton = saveButton;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityKitchenDescriptionEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout parameters, then adds the root to it when
   * attachToParent is true. Passing a null parent with true fails at addView.
   */
  public static ActivityKitchenDescriptionEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kitchen_description_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: description_edit_text, remaining_char_count_view, save_button. If,
   * say, save_button is absent, the first two succeed, id ends as R.id.save_button, and the
   * exception names it.
   */
  public static ActivityKitchenDescriptionEditBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.description_edit_text;
      EditText descriptionEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.remaining_char_count_view;
      RemainingCharCountView remainingCharCountView = (RemainingCharCountView) ViewBindings.findChildViewById(rootView, id);
      if (remainingCharCountView == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // This line runs only when all three views were found. The root must be a NestedScrollView
      // for the cast.
      return new ActivityKitchenDescriptionEditBinding((NestedScrollView) rootView,
          descriptionEditText, remainingCharCountView, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
