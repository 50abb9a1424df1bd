/*
 * Binds the eight views of the fragment_require_kitchen layout under its ConstraintLayout root:
 * header and user images, a user name, a login prompt text, a registration button, a Space, a
 * plain background View and an included tabs layout. inflate creates the view tree without
 * attaching it and passes it to bind. bind looks each id up in alphabetical order, aborting with a
 * NullPointerException that names the first missing id. It wraps the tabs include in its own
 * ViewGuestTabsBinding rather than keeping the raw view.
 */
package com.torvera.android.activities.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.kitchen.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentRequireKitchenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final Button registrationButton;

  @NonNull
  public final TextView requireLoginText;

  @NonNull
  public final Space space;

  /**
   * Nested binding for the included tabs layout, built from the view found under the tabs id.
   */
  @NonNull
  public final ViewGuestTabsBinding tabs;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Kept as a plain View because bind looks it up without any cast.
   */
  @NonNull
  public final View whiteBackground;

  private FragmentRequireKitchenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerBackground, @NonNull Button registrationButton,
      @NonNull TextView requireLoginText, @NonNull Space space, @NonNull ViewGuestTabsBinding tabs,
      @NonNull ImageView userIcon, @NonNull TextView userName, @NonNull View whiteBackground) {
    this.rootView = rootView;
    this.headerBackground = headerBackground;
    this.registrationButton = registrationButton;
    this.requireLoginText = requireLoginText;
    this.space = space;
    this.tabs = tabs;
    this.userIcon = userIcon;
    this.userName = userName;
    this.whiteBackground = whiteBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequireKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is left to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_require_kitchen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequireKitchenBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.header_background;
      ImageView headerBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.registration_button;
      Button registrationButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.require_login_text;
      TextView requireLoginText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requireLoginText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tabs;
      // No cast: the include's root is handed on as a View, and its null check must come before
      // the nested bind call below.
      View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      // Delegates the views inside the include to ViewGuestTabsBinding.bind; this runs before
      // user_icon is checked, so anything that call throws surfaces ahead of any later missing id
      // here.
      ViewGuestTabsBinding binding_tabs = ViewGuestTabsBinding.bind(tabs);

      id = R.id.user_icon;
      ImageView userIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.white_background;
      View whiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackground == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw tabs view, into the constructor.
      return new FragmentRequireKitchenBinding((ConstraintLayout) rootView, headerBackground,
          registrationButton, requireLoginText, space, binding_tabs, userIcon, userName,
          whiteBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
