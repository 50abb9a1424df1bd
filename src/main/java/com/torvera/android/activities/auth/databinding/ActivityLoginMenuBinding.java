/*
 * Holds typed references to the views of activity_login_menu, including a progress container and
 * the open-id button group wrapped in its own binding. inflate creates the tree and passes it to
 * bind, and bind can also wrap a tree inflated elsewhere. bind resolves the eight children in
 * declaration order and throws on the first absent id. Because the private constructor is reached
 * only after every check passes, a built instance never holds a null field.
 */
package com.torvera.android.activities.auth.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.auth.R;
import com.torvera.android.activities.ui.components.widgets.ProgressView;

import androidx.viewbinding.ViewBinding;
public final class ActivityLoginMenuBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button torveraIdLoginButton;

  @NonNull
  public final Button googlePlayRestoreButton;

  @NonNull
  public final TextView guideForOpenIdLogin;

  /**
   * This is the child binding, not the view. The LinearLayout found under open_id_buttons is
   * reachable as openIdButtons.getRoot().
   */
  @NonNull
  public final ViewOpenIdButtonsBinding openIdButtons;

  @NonNull
  public final LinearLayout progressContainer;

  /**
   * Looked up from the root like every other view, not from inside progressContainer. The id only
   * has to appear somewhere below rootView.
   */
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final Button registerTorveraIdButton;

  @NonNull
  public final TextView registerTorveraIdText;

  private ActivityLoginMenuBinding(@NonNull FrameLayout rootView,
      @NonNull Button torveraIdLoginButton, @NonNull Button googlePlayRestoreButton,
      @NonNull TextView guideForOpenIdLogin, @NonNull ViewOpenIdButtonsBinding openIdButtons,
      @NonNull LinearLayout progressContainer, @NonNull ProgressView progressView,
      @NonNull Button registerTorveraIdButton, @NonNull TextView registerTorveraIdText) {
    this.rootView = rootView;
    this.torveraIdLoginButton = torveraIdLoginButton;
    this.googlePlayRestoreButton = googlePlayRestoreButton;
    this.guideForOpenIdLogin = guideForOpenIdLogin;
    this.openIdButtons = openIdButtons;
    this.progressContainer = progressContainer;
    this.progressView = progressView;
    this.registerTorveraIdButton = registerTorveraIdButton;
    this.registerTorveraIdText = registerTorveraIdText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment happens only below. A null parent
    // combined with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_login_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout or the cast at the end throws ClassCastException. Views are
   * checked in the order below. If both torvera_id_login_button and progress_view are missing,
   * only torvera_id_login_button is reported.
   */
  @NonNull
  public static ActivityLoginMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.torvera_id_login_button;
      // findChildViewById returns null instead of throwing, which is what lets each check below
      // fall through to the break.
      Button torveraIdLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (torveraIdLoginButton == null) {
        break missingId;
      }

      id = R.id.google_play_restore_button;
      Button googlePlayRestoreButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePlayRestoreButton == null) {
        break missingId;
      }

      id = R.id.guide_for_open_id_login;
      TextView guideForOpenIdLogin = ViewBindings.findChildViewById(rootView, id);
      if (guideForOpenIdLogin == null) {
        break missingId;
      }

      id = R.id.open_id_buttons;
      View openIdButtons = ViewBindings.findChildViewById(rootView, id);
      if (openIdButtons == null) {
        break missingId;
      }
      // Runs before progress_container is checked. A missing button inside the group therefore
      // throws from ViewOpenIdButtonsBinding.bind, naming that button rather than any later
      // missing view of this layout.
      ViewOpenIdButtonsBinding binding_openIdButtons = ViewOpenIdButtonsBinding.bind(openIdButtons);

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.register_torvera_id_button;
      Button registerTorveraIdButton = ViewBindings.findChildViewById(rootView, id);
      if (registerTorveraIdButton == null) {
        break missingId;
      }

      id = R.id.register_torvera_id_text;
      TextView registerTorveraIdText = ViewBindings.findChildViewById(rootView, id);
      if (registerTorveraIdText == null) {
        break missingId;
      }

      return new ActivityLoginMenuBinding((FrameLayout) rootView, torveraIdLoginButton,
          googlePlayRestoreButton, guideForOpenIdLogin, binding_openIdButtons, progressContainer,
          progressView, registerTorveraIdButton, registerTorveraIdText);
    }
    // Reached only through a break. id still holds the last id assigned, for example the
    // progress_view id when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see NullPointerException, not an Android resource exception. Its message ends with
    // the resource name, such as id/progress_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
