/*
 * Gives typed access to the fragment_settings layout. The layout has a LinearLayout root, a
 * NestedScrollView, two inner LinearLayouts and ten TextViews. inflate creates the view tree
 * detached, attaches it only when requested, and hands the root to bind. bind finds each view by
 * ID in a fixed order. It returns a binding with every field populated, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView aboutTorveraText;

  public final TextView contactText;

  /**
   * Here the content_frame ID is bound as a LinearLayout, while the push settings binding binds
   * the same ID name as a NestedScrollView. The cast in bind follows this layout.
   */
  public final LinearLayout contentFrame;

  public final TextView copyUserId;

  public final TextView dropAccount;

  public final TextView modelChangeGuide;

  public final TextView pushSettingText;

  public final TextView registrationInformationText;

  public final NestedScrollView scrollView;

  public final TextView supportTicketListText;

  public final TextView termsText;

  public final TextView userId;

  public final LinearLayout userIdRow;

  /**
   * Ten parameters are TextViews, so two of them swapped in the call from bind would compile and
   * would store the wrong views.
   */
  private FragmentSettingsBinding(LinearLayout rootView,
      TextView aboutTorveraText, TextView contactText,
      LinearLayout contentFrame, TextView copyUserId, TextView dropAccount,
      TextView modelChangeGuide, TextView pushSettingText,
      TextView registrationInformationText, NestedScrollView scrollView,
      TextView supportTicketListText, TextView termsText,
      TextView userId, LinearLayout userIdRow) {
    this.rootView = rootView;
    this.aboutTorveraText = aboutTorveraText;
    this.contactText = contactText;
    this.contentFrame = contentFrame;
    this.copyUserId = copyUserId;
    this.dropAccount = dropAccount;
    this.modelChangeGuide = modelChangeGuide;
    this.pushSettingText = pushSettingText;
    this.registrationInformationText = registrationInformationText;
    this.scrollView = scrollView;
    this.supportTicketListText = supportTicketListText;
    this.termsText = termsText;
    this.userId = userId;
    this.userIdRow = userIdRow;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind receives a standalone root. It is added to the parent
    // only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingsBinding bind(View rootView) {
    // Set before every lookup, so after a break it holds the missing view's ID.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing ID reached is reported.
      id = R.id.about_torvera_text;
      TextView aboutTorveraText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutTorveraText == null) {
        break missingId;
      }

      id = R.id.contact_text;
      TextView contactText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.content_frame;
      LinearLayout contentFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.copy_user_id;
      TextView copyUserId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyUserId == null) {
        break missingId;
      }

      id = R.id.drop_account;
      TextView dropAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dropAccount == null) {
        break missingId;
      }

      id = R.id.model_change_guide;
      TextView modelChangeGuide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelChangeGuide == null) {
        break missingId;
      }

      id = R.id.push_setting_text;
      TextView pushSettingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushSettingText == null) {
        break missingId;
      }

      id = R.id.registration_information_text;
      TextView registrationInformationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registrationInformationText == null) {
        break missingId;
      }

      // This ID is spelled scrollView in the resources, unlike the snake_case IDs around it, so
      // the R.id reference must use that exact spelling.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.support_ticket_list_text;
      TextView supportTicketListText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supportTicketListText == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_id_row;
      LinearLayout userIdRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userIdRow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, aboutTorveraText, contactText,
          contentFrame, copyUserId, dropAccount, modelChangeGuide, pushSettingText,
          registrationInformationText, scrollView, supportTicketListText, termsText, userId,
          userIdRow);
    }
    // Reached only when a lookup broke out of the block. It builds the message from the resource
    // name of the last ID assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
