/*
 * Ties the activity_serious_message layout to typed fields. Either inflate method builds the view
 * tree and passes its root to bind, which finds eight required child views by ID and stores them,
 * with the FrameLayout root, in an instance whose fields cannot be reassigned. If a lookup comes
 * back empty, bind throws a NullPointerException that names the missing view's resource.
 */
package com.torvera.android.activities.usersupport.databinding;

import com.torvera.android.activities.usersupport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvera.android.activities.ui.components.widgets.ErrorView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivitySeriousMessageBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts it to FrameLayout, so the layout's root element
   * must be one.
   */
  private final FrameLayout rootView;

  public final Button confirmButton;

  public final Button confirmLaterButton;

  public final FrameLayout contentFrame;

  public final TextView emptyTextView;

  public final ErrorView errorView;

  public final Button linkButton;

  public final TextView messageTextView;

  public final FrameLayout progressContainer;

  /**
   * Private, so instances come only from bind, which has already checked every view for null
   * before calling it.
   */
  private ActivitySeriousMessageBinding(FrameLayout rootView,
      Button confirmButton, Button confirmLaterButton,
      FrameLayout contentFrame, TextView emptyTextView,
      ErrorView errorView, Button linkButton, TextView messageTextView,
      FrameLayout progressContainer) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmLaterButton = confirmLaterButton;
    this.contentFrame = contentFrame;
    this.emptyTextView = emptyTextView;
    this.errorView = errorView;
    this.linkButton = linkButton;
    this.messageTextView = messageTextView;
    this.progressContainer = progressContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a parent and is left
   * unattached.
   */
  public static ActivitySeriousMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySeriousMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is left to the
    // addView below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_serious_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySeriousMessageBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return; id still holds the
    // ID that was being looked up, which the code after the block turns into a name for the
    // message.
    missingId: {
      id = R.id.confirm_button;
      // A view that has this ID but a different class fails here with a ClassCastException, not
      // with the missing-view error.
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_later_button;
      Button confirmLaterButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmLaterButton == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.empty_text_view;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.link_button;
      Button linkButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      return new ActivitySeriousMessageBinding((FrameLayout) rootView, confirmButton,
          confirmLaterButton, contentFrame, emptyTextView, errorView, linkButton, messageTextView,
          progressContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // something readable such as the confirm_button entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
