/*
 * Binds the view_login_form layout, a LinearLayout holding two EditText inputs and two buttons.
 * Unlike the activity bindings, it offers only the three-argument inflate, so a caller must choose
 * a parent and whether to attach. bind also serves a tree that already exists. It resolves the
 * four children in the order display, login, password, username and throws on the first missing
 * one.
 */
package com.torvera.android.activities.auth.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.auth.R;

import androidx.viewbinding.ViewBinding;
public final class ViewLoginFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button displayPasswordButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passwordInputForm;

  @NonNull
  public final EditText usernameInputForm;

  private ViewLoginFormBinding(@NonNull LinearLayout rootView,
      @NonNull Button displayPasswordButton, @NonNull Button loginButton,
      @NonNull EditText passwordInputForm, @NonNull EditText usernameInputForm) {
    this.rootView = rootView;
    this.displayPasswordButton = displayPasswordButton;
    this.loginButton = loginButton;
    this.passwordInputForm = passwordInputForm;
    this.usernameInputForm = usernameInputForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. With a non-null parent, the inflater
    // builds matching layout params even when the view is not attached.
    View root = inflater.inflate(R.layout.view_login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error. If both password_input_form and display_password_button are
      // missing, the message names display_password_button, because it is checked first.
      id = R.id.display_password_button;
      Button displayPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (displayPasswordButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password_input_form;
      EditText passwordInputForm = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputForm == null) {
        break missingId;
      }

      id = R.id.username_input_form;
      EditText usernameInputForm = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputForm == null) {
        break missingId;
      }

      // All four lookups succeed before this cast, so a root that is not a LinearLayout throws
      // ClassCastException here rather than a missing-view error.
      return new ViewLoginFormBinding((LinearLayout) rootView, displayPasswordButton, loginButton,
          passwordInputForm, usernameInputForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
