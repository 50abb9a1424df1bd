/*
 * Ties the activity_support_ticket_list layout to an error view, a progress view and the ticket
 * RecyclerView, under a FrameLayout root. inflate creates the views and passes the root to bind,
 * which finds the three required children by ID in order. A missing child stops the lookups and
 * raises a NullPointerException naming its resource.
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

public final class ActivitySupportTicketListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the layout must start with a FrameLayout, or the cast in bind fails.
   */
  private final FrameLayout rootView;

  public final ErrorView errorView;

  public final ProgressView progressContainer;

  public final RecyclerView ticketList;

  /**
   * Private, so only bind builds an instance, and only after each lookup has returned a view.
   */
  private ActivitySupportTicketListBinding(FrameLayout rootView,
      ErrorView errorView, ProgressView progressContainer,
      RecyclerView ticketList) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressContainer = progressContainer;
    this.ticketList = ticketList;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root is left without layout params from a parent.
   */
  public static ActivitySupportTicketListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySupportTicketListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through the addView below,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_support_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySupportTicketListBinding bind(View rootView) {
    int id;
    // When a lookup finds nothing, the break skips the return, and id keeps the ID that failed so
    // the message can name it.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_container;
      ProgressView progressContainer = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.ticket_list;
      RecyclerView ticketList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ticketList == null) {
        break missingId;
      }

      return new ActivitySupportTicketListBinding((FrameLayout) rootView, errorView,
          progressContainer, ticketList);
    }
    // getResourceName gives the readable name of the missing ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
