package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * The guest registration dialog's login button, as its view injector wires it: hands the tap to the dialog's onClickLoginButton.
 */
final class InjectedLoginClickListener implements View.OnClickListener {
    private final GuestRecipeRegistrationDialog target;

    InjectedLoginClickListener(GuestRecipeRegistrationDialog$$ViewInjector<?> injector, GuestRecipeRegistrationDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onClickLoginButton(view);
    }
}
