/*
 * Ties the activity_support_ticket_create layout, whose root is a ScrollView, to nine typed
 * fields. The inflate overloads create the views and hand the root to bind. bind looks up each
 * required child by ID in a fixed order and builds the holder only when all nine are found. The
 * first ID that cannot be found stops the lookups, and its resource name goes into a
 * NullPointerException, so removing or renaming one of these IDs in the layout fails as soon as
 * the screen is bound.
 */
package com.torvera.android.activities.usersupport.databinding;

import com.torvera.android.activities.usersupport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvera.android.activities.ui.components.widgets.SelectionButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivitySupportTicketCreateBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; the cast in bind requires the layout to start
   * with a ScrollView.
   */
  private final ScrollView rootView;

  public final TextView contactDescriptionHowToProceedSupport;

  public final LinearLayout contactItemList;

  public final TextView contactKindErrorTextView;

  public final TextView descriptionTextView;

  public final TextView privacyPolicyButton;

  public final SelectionButton selectionButton;

  public final Button sendButton;

  public final TextView titleRequire;

  public final TextView titleTextView;

  /**
   * Reached only through bind, so each view passed in has already been found and type-checked.
   */
  private ActivitySupportTicketCreateBinding(ScrollView rootView,
      TextView contactDescriptionHowToProceedSupport,
      LinearLayout contactItemList, TextView contactKindErrorTextView,
      TextView descriptionTextView, TextView privacyPolicyButton,
      SelectionButton selectionButton, Button sendButton,
      TextView titleRequire, TextView titleTextView) {
    this.rootView = rootView;
    this.contactDescriptionHowToProceedSupport = contactDescriptionHowToProceedSupport;
    this.contactItemList = contactItemList;
    this.contactKindErrorTextView = contactKindErrorTextView;
    this.descriptionTextView = descriptionTextView;
    this.privacyPolicyButton = privacyPolicyButton;
    this.selectionButton = selectionButton;
    this.sendButton = sendButton;
    this.titleRequire = titleRequire;
    this.titleTextView = titleTextView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching, for callers that set the returned root
   * as their content view.
   */
  public static ActivitySupportTicketCreateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySupportTicketCreateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is wanted, so that parent.addView does the attaching
    // afterwards; the parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_support_ticket_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySupportTicketCreateBinding bind(View rootView) {
    int id;
    // Any break from this block jumps straight to the error code below it, and the id variable is
    // left holding the ID that failed.
    missingId: {
      id = R.id.contact_description_how_to_proceed_support;
      // A view with this ID but of another class makes the cast throw a ClassCastException instead
      // of reaching the missing-view branch.
      TextView contactDescriptionHowToProceedSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactDescriptionHowToProceedSupport == null) {
        break missingId;
      }

      id = R.id.contact_item_list;
      LinearLayout contactItemList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactItemList == null) {
        break missingId;
      }

      id = R.id.contact_kind_error_text_view;
      TextView contactKindErrorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactKindErrorTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_button;
      TextView privacyPolicyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.selection_button;
      // The layout must declare this entry as the SelectionButton widget class, or the cast fails.
      SelectionButton selectionButton = (SelectionButton) ViewBindings.findChildViewById(rootView, id);
      if (selectionButton == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.title_require;
      TextView titleRequire = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRequire == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups found a view, so no field of the result is null.
      return new ActivitySupportTicketCreateBinding((ScrollView) rootView,
          contactDescriptionHowToProceedSupport, contactItemList, contactKindErrorTextView,
          descriptionTextView, privacyPolicyButton, selectionButton, sendButton, titleRequire,
          titleTextView);
    }
    // The resource name, not the raw integer, goes into the message, which makes the failing
    // layout entry easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
