package com.torvera.android.activities.usersupport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.usersupport.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemSupportTicketBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dateTextView;

  public final TextView ticketIdTextView;

  public final TextView titleTextView;

  public final ImageView unreadMarkImageView;

  private ListItemSupportTicketBinding(LinearLayout rootView,
      TextView dateTextView, TextView ticketIdTextView,
      TextView titleTextView, ImageView unreadMarkImageView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.ticketIdTextView = ticketIdTextView;
    this.titleTextView = titleTextView;
    this.unreadMarkImageView = unreadMarkImageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemSupportTicketBinding bind(View rootView) {
    // id is reassigned before every lookup, so after a break it names the view that was not found;
    // the four lookups run in the order date, ticket id, title, unread mark.
    int id;
    missingId: {
      id = R.id.date_text_view;
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.ticket_id_text_view;
      TextView ticketIdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketIdTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.unread_mark_image_view;
      ImageView unreadMarkImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unreadMarkImageView == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException here after all four children were found.
      return new ListItemSupportTicketBinding((LinearLayout) rootView, dateTextView, ticketIdTextView, titleTextView, unreadMarkImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
