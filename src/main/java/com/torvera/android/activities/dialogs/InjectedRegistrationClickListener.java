package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * The guest registration dialog's registration button, as its view injector wires it: hands the tap to the dialog's onClickRegistraionButton.
 */
final class InjectedRegistrationClickListener implements View.OnClickListener {
    private final GuestRecipeRegistrationDialog target;

    InjectedRegistrationClickListener(GuestRecipeRegistrationDialog$$ViewInjector<?> injector, GuestRecipeRegistrationDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onClickRegistraionButton(view);
    }
}
