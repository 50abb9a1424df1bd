package com.torvera.android.activities.usersupport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.usersupport.R;

import androidx.viewbinding.ViewBindings;

public final class SupportTicketCommentReplyFooterBinding implements ViewBinding {
  /**
   * Unlike the list item bindings, the root here is a FrameLayout, and getRoot returns that type.
   */
  private final FrameLayout rootView;

  public final Button attachImageButton;

  public final LinearLayout editAttachmentImageContainer;

  public final Button openReplyButton;

  public final Button replyButton;

  public final EditText replyCommentEditText;

  public final LinearLayout replyCommentEditTextContainer;

  public final LinearLayout replyComponentContainer;

  private SupportTicketCommentReplyFooterBinding(FrameLayout rootView,
      Button attachImageButton, LinearLayout editAttachmentImageContainer,
      Button openReplyButton, Button replyButton,
      EditText replyCommentEditText,
      LinearLayout replyCommentEditTextContainer,
      LinearLayout replyComponentContainer) {
    this.rootView = rootView;
    this.attachImageButton = attachImageButton;
    this.editAttachmentImageContainer = editAttachmentImageContainer;
    this.openReplyButton = openReplyButton;
    this.replyButton = replyButton;
    this.replyCommentEditText = replyCommentEditText;
    this.replyCommentEditTextContainer = replyCommentEditTextContainer;
    this.replyComponentContainer = replyComponentContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SupportTicketCommentReplyFooterBinding bind(View rootView) {
    int id;
    // Each lookup below assigns id first, so the error path after the block can report exactly
    // which child stopped the bind.
    missingId: {
      id = R.id.attach_image_button;
      Button attachImageButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (attachImageButton == null) {
        break missingId;
      }

      id = R.id.edit_attachment_image_container;
      LinearLayout editAttachmentImageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editAttachmentImageContainer == null) {
        break missingId;
      }

      id = R.id.open_reply_button;
      Button openReplyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (openReplyButton == null) {
        break missingId;
      }

      id = R.id.reply_button;
      Button replyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.reply_comment_edit_text;
      EditText replyCommentEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (replyCommentEditText == null) {
        break missingId;
      }

      id = R.id.reply_comment_edit_text_container;
      LinearLayout replyCommentEditTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyCommentEditTextContainer == null) {
        break missingId;
      }

      id = R.id.reply_component_container;
      // This is the last check; reaching the return means all seven lookups found a view.
      LinearLayout replyComponentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyComponentContainer == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; a view of any other type fails this cast with
      // ClassCastException even though every child was found.
      return new SupportTicketCommentReplyFooterBinding((FrameLayout) rootView, attachImageButton,
          editAttachmentImageContainer, openReplyButton, replyButton, replyCommentEditText,
          replyCommentEditTextContainer, replyComponentContainer);
    }
    // For example, if reply_button is absent, the three earlier lookups succeed, the break leaves
    // id at R.id.reply_button, and its resource name is what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
