/*
 * Binds a LinearLayout that holds three ImageButtons for open-id sign-in. It has no inflate
 * methods. ActivityLoginBinding and ActivityLoginMenuBinding call bind with the view they find
 * under open_id_buttons, so its failures surface from inside their bind calls. Lookups follow the
 * field order and stop at the first missing button.
 */
package com.torvera.android.activities.auth.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.torvera.android.activities.auth.R;

import androidx.viewbinding.ViewBinding;
public final class ViewOpenIdButtonsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view the parent bindings found under open_id_buttons.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton auIdLoginButton;

  @NonNull
  public final ImageButton docomoIdLoginButton;

  @NonNull
  public final ImageButton softbankIdLoginButton;

  private ViewOpenIdButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton auIdLoginButton, @NonNull ImageButton docomoIdLoginButton,
      @NonNull ImageButton softbankIdLoginButton) {
    this.rootView = rootView;
    this.auIdLoginButton = auIdLoginButton;
    this.docomoIdLoginButton = docomoIdLoginButton;
    this.softbankIdLoginButton = softbankIdLoginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenIdButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if only the second button is missing, the first lookup succeeds, id is left at the
    // docomo_id_login_button id, and the message names that id.
    missingId: {
      id = R.id.au_id_login_button;
      ImageButton auIdLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (auIdLoginButton == null) {
        break missingId;
      }

      id = R.id.docomo_id_login_button;
      ImageButton docomoIdLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (docomoIdLoginButton == null) {
        break missingId;
      }

      id = R.id.softbank_id_login_button;
      ImageButton softbankIdLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (softbankIdLoginButton == null) {
        break missingId;
      }

      // The cast happens last, so the view passed in must be a LinearLayout even when all three
      // buttons exist.
      return new ViewOpenIdButtonsBinding((LinearLayout) rootView, auIdLoginButton,
          docomoIdLoginButton, softbankIdLoginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from within a parent binding's bind, this stops that parent from being constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
