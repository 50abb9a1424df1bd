/*
 * Ties the activity_support_ticket_detail layout to an error view, a progress view and a
 * RecyclerView for ticket comments, under a FrameLayout root. inflate creates the tree and calls
 * bind, which looks up the three required children in order. If one is missing, bind throws a
 * NullPointerException naming its resource.
 */
package com.torvera.android.activities.usersupport.databinding;

import com.torvera.android.activities.usersupport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.ui.components.widgets.ErrorView;
import com.torvera.android.activities.ui.components.widgets.ProgressView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivitySupportTicketDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to FrameLayout, so the layout must start with
   * one.
   */
  private final FrameLayout rootView;

  public final ErrorView errorView;

  public final ProgressView progressContainer;

  public final RecyclerView ticketCommentList;

  /**
   * Private, so only bind can create an instance, after all three lookups have succeeded.
   */
  private ActivitySupportTicketDetailBinding(FrameLayout rootView,
      ErrorView errorView, ProgressView progressContainer,
      RecyclerView ticketCommentList) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressContainer = progressContainer;
    this.ticketCommentList = ticketCommentList;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivitySupportTicketDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySupportTicketDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false applies its layout params without attaching; the
    // addView below attaches when asked, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_support_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySupportTicketDetailBinding bind(View rootView) {
    int id;
    // A break out of this block means a lookup returned null; id then names that view for the
    // error below.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_container;
      // A view with this ID but of another class throws a ClassCastException here instead.
      ProgressView progressContainer = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.ticket_comment_list;
      RecyclerView ticketCommentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ticketCommentList == null) {
        break missingId;
      }

      return new ActivitySupportTicketDetailBinding((FrameLayout) rootView, errorView,
          progressContainer, ticketCommentList);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
