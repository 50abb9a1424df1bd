/*
 * Binds GuestRecipeRegistrationDialog's views. It stores the message view in messageTextView and
 * gives the login, registration and cancel buttons listeners built with the target. Each
 * findRequiredView fails with the quoted description if its id is missing from the layout. reset
 * clears only the field reference, and the button listeners stay attached.
 */
package com.torvera.android.activities.dialogs;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.torvera.android.activities.R;

public class GuestRecipeRegistrationDialog$$ViewInjector<T extends GuestRecipeRegistrationDialog> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_message, "field 'messageTextView'");
    target.messageTextView = finder.castView(view, R.id.dialog_message, "field 'messageTextView'");
    view = finder.findRequiredView(source, R.id.login_button, "method 'onClickLoginButton'");
    view.setOnClickListener(new InjectedLoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.registration_button, "method 'onClickRegistraionButton'");
    view.setOnClickListener(new InjectedRegistrationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cancel_button, "method 'OnClickCancelButton'");
    view.setOnClickListener(new InjectedCancelClickListener(this, target));
  }

  /**
   * Only messageTextView is nulled; the click listeners set in inject remain on their views.
   */
  @Override public void reset(T target) {
    target.messageTextView = null;
  }
}
