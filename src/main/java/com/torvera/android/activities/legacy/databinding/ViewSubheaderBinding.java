/*
 * Binds a subheader block: a title container with title, count and description texts, a header
 * button, a content container and a bottom divider. inflate creates the layout from its resource
 * and can add it to a parent before calling bind. bind looks up all seven children by id and
 * either returns a binding exposing each or throws naming the first missing one.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ViewSubheaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so bind applies no cast to it and any view type with that id is
   * accepted.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button headerButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  private ViewSubheaderBinding(@NonNull RelativeLayout rootView, @NonNull View bottomDivider,
      @NonNull LinearLayout container, @NonNull TextView count, @NonNull TextView description,
      @NonNull Button headerButton, @NonNull TextView title,
      @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.container = container;
    this.count = count;
    this.description = description;
    this.headerButton = headerButton;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater, so the root is bound
    // the same way in both cases.
    View root = inflater.inflate(R.layout.view_subheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubheaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_divider;
      // The only lookup without a cast; all the others throw ClassCastException if the found view
      // has a different type.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header_button;
      Button headerButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (headerButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Seven lookups succeeded; the root must also be a RelativeLayout for the cast to pass.
      return new ViewSubheaderBinding((RelativeLayout) rootView, bottomDivider, container, count,
          description, headerButton, title, titleContainer);
    }
    // For example, if only description is absent, the first three lookups pass, the fourth breaks
    // out with id set to description, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
