/*
 * Binds the activity_login layout to typed fields so callers can reach its views without repeated
 * lookups. The inflate methods build the view tree and pass it to bind, or a caller passes an
 * existing tree to bind directly. bind finds each required child in a fixed order, builds the
 * nested open-id button binding from one of them, and throws on the first id it cannot find. An
 * instance holds only these references and keeps no other state.
 */
package com.torvera.android.activities.auth.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.torvera.android.activities.auth.R;
import com.torvera.android.activities.auth.viper.login.LoginFormView;

import androidx.viewbinding.ViewBinding;
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower NestedScrollView type. bind casts
   * the passed view to that type, so a root of any other type ends in ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LoginFormView loginFormView;

  @NonNull
  public final TextView openAccountRecoverPageButton;

  @NonNull
  public final TextView openAccountShowCareerPageButton;

  /**
   * Holds a child binding rather than a view; the view found under open_id_buttons is its
   * getRoot().
   */
  @NonNull
  public final ViewOpenIdButtonsBinding openIdButtons;

  @NonNull
  public final FrameLayout openIdHelpLoginArea;

  @NonNull
  public final TextView openIdHelpMessage;

  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull LoginFormView loginFormView, @NonNull TextView openAccountRecoverPageButton,
      @NonNull TextView openAccountShowCareerPageButton,
      @NonNull ViewOpenIdButtonsBinding openIdButtons, @NonNull FrameLayout openIdHelpLoginArea,
      @NonNull TextView openIdHelpMessage) {
    this.rootView = rootView;
    this.loginFormView = loginFormView;
    this.openAccountRecoverPageButton = openAccountRecoverPageButton;
    this.openAccountShowCareerPageButton = openAccountShowCareerPageButton;
    this.openIdButtons = openIdButtons;
    this.openIdHelpLoginArea = openIdHelpLoginArea;
    this.openIdHelpMessage = openIdHelpMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is not attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent and leaves
    // attaching to the check below. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break, id still names the view that was
    // missing.
    missingId: {
      id = R.id.login_form_view;
      LoginFormView loginFormView = ViewBindings.findChildViewById(rootView, id);
      if (loginFormView == null) {
        break missingId;
      }

      id = R.id.open_account_recover_page_button;
      TextView openAccountRecoverPageButton = ViewBindings.findChildViewById(rootView, id);
      if (openAccountRecoverPageButton == null) {
        break missingId;
      }

      id = R.id.open_account_show_career_page_button;
      TextView openAccountShowCareerPageButton = ViewBindings.findChildViewById(rootView, id);
      if (openAccountShowCareerPageButton == null) {
        break missingId;
      }

      id = R.id.open_id_buttons;
      View openIdButtons = ViewBindings.findChildViewById(rootView, id);
      if (openIdButtons == null) {
        break missingId;
      }
      // This runs before the remaining lookups. If a button inside open_id_buttons is missing, its
      // exception names that button, even when open_id_help_message is missing as well.
      ViewOpenIdButtonsBinding binding_openIdButtons = ViewOpenIdButtonsBinding.bind(openIdButtons);

      id = R.id.open_id_help_login_area;
      FrameLayout openIdHelpLoginArea = ViewBindings.findChildViewById(rootView, id);
      if (openIdHelpLoginArea == null) {
        break missingId;
      }

      id = R.id.open_id_help_message;
      TextView openIdHelpMessage = ViewBindings.findChildViewById(rootView, id);
      if (openIdHelpMessage == null) {
        break missingId;
      }

      return new ActivityLoginBinding((NestedScrollView) rootView, loginFormView,
          openAccountRecoverPageButton, openAccountShowCareerPageButton, binding_openIdButtons,
          openIdHelpLoginArea, openIdHelpMessage);
    }
    // getResourceName turns the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
