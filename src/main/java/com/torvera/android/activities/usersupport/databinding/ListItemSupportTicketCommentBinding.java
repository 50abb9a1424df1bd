package com.torvera.android.activities.usersupport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.ui.components.widgets.LinkTextView;
import com.torvera.android.activities.usersupport.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemSupportTicketCommentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout attachmentImageContainer;

  public final LinkTextView commentTextView;

  public final TextView dateTimeTextView;

  public final ImageView userIconImageView;

  public final TextView userNameTextView;

  private ListItemSupportTicketCommentBinding(LinearLayout rootView,
      LinearLayout attachmentImageContainer, LinkTextView commentTextView,
      TextView dateTimeTextView, ImageView userIconImageView,
      TextView userNameTextView) {
    this.rootView = rootView;
    this.attachmentImageContainer = attachmentImageContainer;
    this.commentTextView = commentTextView;
    this.dateTimeTextView = dateTimeTextView;
    this.userIconImageView = userIconImageView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemSupportTicketCommentBinding bind(View rootView) {
    int id;
    // A break from this block bypasses the constructor call, so a partly found set of views never
    // produces a binding.
    missingId: {
      id = R.id.attachment_image_container;
      LinearLayout attachmentImageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachmentImageContainer == null) {
        break missingId;
      }

      id = R.id.comment_text_view;
      // The cast assumes the view with this id is a LinkTextView; a plain TextView there would
      // throw ClassCastException rather than reach the null check.
      LinkTextView commentTextView = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.date_time_text_view;
      TextView dateTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.user_icon_image_view;
      ImageView userIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIconImageView == null) {
        break missingId;
      }

      id = R.id.user_name_text_view;
      TextView userNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      return new ListItemSupportTicketCommentBinding((LinearLayout) rootView,
          attachmentImageContainer, commentTextView, dateTimeTextView, userIconImageView,
          userNameTextView);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
