package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * The guest registration dialog's cancel button, as its view injector wires it: hands the tap to the dialog's OnClickCancelButton.
 */
final class InjectedCancelClickListener implements View.OnClickListener {
    private final GuestRecipeRegistrationDialog target;

    InjectedCancelClickListener(GuestRecipeRegistrationDialog$$ViewInjector<?> injector, GuestRecipeRegistrationDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.OnClickCancelButton(view);
    }
}
