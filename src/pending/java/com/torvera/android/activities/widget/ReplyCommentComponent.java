/*
 * Reply footer that lets the user write a comment with up to three image attachments. It starts
 * collapsed, showing only an open-reply button. expand and collapse swap that button with the
 * reply container and tell the status listener. Attachment files are kept in a list whose entries
 * map by index onto the fixed thumbnail views. Each change to that list inside the component is
 * followed by updateAttachmentViews and updateAttachButton, which keeps thumbnails and the attach
 * button in step. saveState and restoreState carry the expanded flag, the comment text and the
 * attachment paths through a Bundle.
 */
package com.torvera.android.activities.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torvera.android.activities.R;
import com.torvera.android.commons.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReplyCommentComponent extends FrameLayout {

  private static final int[] ATTACHMENT_IMAGE_VIEW_IDS = {
    R.id.attachment1_image_view,
    R.id.attachment2_image_view,
    R.id.attachment3_image_view
  };

  /**
   * Derived from the id table. setupCommentViews indexes attachmentViews with it, so that array's
   * length of 3 must stay at least this value.
   */
  private static final int MAX_ATTACHMENTS = ATTACHMENT_IMAGE_VIEW_IDS.length;

  LinearLayout replyContainer;

  LinearLayout editTextContainer;

  Button openReplyButton;

  EditText commentEditText;

  AttachmentImageView[] attachmentViews = new AttachmentImageView[3];
  Button attachImageButton;

  Button replyButton;

  OnRequestToReplyListener requestToReplyListener = null;

  OnRequestToAttachImageListener requestToAttachImageListener = null;

  OnComponentStatusChangeListener statusChangeListener = null;

  boolean expanded = false;

  List<File> attachmentFiles;

  public ReplyCommentComponent(Context context) {
    super(context);

    this.attachmentFiles = new ArrayList<>(MAX_ATTACHMENTS);
    initView(context);
  }

  public ReplyCommentComponent(Context context, AttributeSet attrs) {
    super(context, attrs);

    this.attachmentFiles = new ArrayList<>(MAX_ATTACHMENTS);
    initView(context);
  }

  public ReplyCommentComponent(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    this.attachmentFiles = new ArrayList<>(MAX_ATTACHMENTS);
    initView(context);
  }

  private void initView(Context context) {
    LayoutInflater.from(context).inflate(R.layout.view_contact_reply_footer, this, true);
    editTextContainer = (LinearLayout) findViewById(R.id.reply_comment_edit_text_container);
    editTextContainer.setOnClickListener(new ExpandClickListener(this));

    setupReplyButton();
    setupCommentViews();

    // Runs last, after every view is looked up. The status listener is still null at this point,
    // so no onCollapse is sent during construction.
    collapse();
  }

  private void setupReplyButton() {
    openReplyButton = (Button) findViewById(R.id.open_reply_button);
    openReplyButton.setVisibility(View.VISIBLE);
    openReplyButton.setOnClickListener(new OpenReplyClickListener(this));
  }

  private void setupAttachmentImageView(int index) {
    attachmentViews[index] = (AttachmentImageView) findViewById(ATTACHMENT_IMAGE_VIEW_IDS[index]);
    attachmentViews[index].setOnRemoveButtonClickListener(new RemoveAttachmentListener(this, index));
  }

  private void setupCommentViews() {
    replyContainer = (LinearLayout) findViewById(R.id.reply_component_container);
    replyContainer.setVisibility(GONE);
    commentEditText = (EditText) findViewById(R.id.reply_comment_edit_text);
    commentEditText.addTextChangedListener(new CommentTextWatcher(this));

    for (int i = 0; i < MAX_ATTACHMENTS; i++) {
      setupAttachmentImageView(i);
    }

    attachImageButton = (Button) findViewById(R.id.attach_image_button);
    attachImageButton.setOnClickListener(new AttachImageClickListener(this));

    replyButton = (Button) findViewById(R.id.reply_button);
    replyButton.setOnClickListener(new ReplyClickListener(this));
  }

  public void expand() {
    expanded = true;

    openReplyButton.setVisibility(View.GONE);
    replyContainer.setVisibility(View.VISIBLE);

    if (statusChangeListener != null) {
      statusChangeListener.onExpand();
    }
  }

  public void collapse() {
    expanded = false;

    openReplyButton.setVisibility(View.VISIBLE);
    replyContainer.setVisibility(View.GONE);

    if (statusChangeListener != null) {
      statusChangeListener.onCollapse();
    }
  }

  public void reset() {
    commentEditText.setText("");
    attachmentFiles.clear();
    updateAttachmentViews();
    updateAttachButton();
  }

  public void setOnRequestToReplyCommentListener(OnRequestToReplyListener listener) {
    this.requestToReplyListener = listener;
  }

  public void setOnRequestToAttachImageListener(OnRequestToAttachImageListener listener) {
    this.requestToAttachImageListener = listener;
  }

  public void setOnComponentStatusChangeListener(OnComponentStatusChangeListener listener) {
    this.statusChangeListener = listener;
  }

  /**
   * A fourth file is rejected with IllegalStateException rather than dropped; callers can check
   * isAttachmentLimitReached first. With two files held, the new file lands at index 2 and the
   * third thumbnail becomes visible.
   */
  public void addAttachment(File file) {
    if (attachmentFiles.size() >= MAX_ATTACHMENTS) {
      throw new IllegalStateException("This is not support over " + MAX_ATTACHMENTS + " attachments");
    }

    attachmentFiles.add(file);
    updateAttachmentViews();
    updateAttachButton();
  }

  /**
   * Slot i shows file i when i is below the list size and is hidden otherwise; with one file, slot
   * 0 shows it and slots 1 and 2 are GONE.
   */
  public void updateAttachmentViews() {
    for (int i = 0; i < attachmentViews.length; i++) {
      int size = attachmentFiles.size();
      if (i >= size) {
        attachmentViews[i].setVisibility(View.GONE);
      } else {
        Uri uri = Uri.fromFile(attachmentFiles.get(i));
        attachmentViews[i].setImageUri(uri);
        attachmentViews[i].setVisibility(View.VISIBLE);
      }
    }
  }

  public void updateAttachButton() {
    attachImageButton.setEnabled(!isAttachmentLimitReached());
  }

  public boolean isAttachmentLimitReached() {
    return attachmentFiles.size() >= MAX_ATTACHMENTS;
  }

  /**
   * Returns the component's own list, so changes made through it skip the thumbnail and
   * attach-button refresh.
   */
  public List<File> getAttachmentFileList() {
    return attachmentFiles;
  }

  /**
   * True when the comment has any characters, whitespace included, or when at least one file is
   * attached.
   */
  public boolean hasContent() {
    return !TextUtils.isEmpty(commentEditText.getText().toString()) || attachmentFiles.size() > 0;
  }

  public Bundle saveState() {
    Bundle state = new Bundle();
    state.putBoolean("is_expand", expanded);
    state.putString("comment", commentEditText.getText().toString());
    // Attachments are stored as a string array built with AttachmentPathMapper. restoreState turns
    // each entry back into a File with new File(path).
    state.putStringArray("attachment_files", StringUtils.mapToStringArray(attachmentFiles, new AttachmentPathMapper(this)));

    return state;
  }

  /**
   * A null Bundle leaves the component untouched. Calling expand or collapse, rather than only
   * setting the flag, updates visibility and notifies the status listener.
   */
  public void restoreState(Bundle state) {
    if (state == null) {
      return;
    }

    expanded = state.getBoolean("is_expand");
    if (expanded) {
      expand();
    } else {
      collapse();
    }

    String comment = state.getString("comment", "");
    commentEditText.setText(comment);

    String[] attachmentFilePaths = state.getStringArray("attachment_files");
    // Restored paths are appended to whatever the list already holds. The thumbnail and button
    // refresh runs only when the key is present.
    if (attachmentFilePaths != null) {
      for(String path : attachmentFilePaths) {
        attachmentFiles.add(new File(path));
      }
      updateAttachmentViews();
      updateAttachButton();
    }
  }

}
