package com.torvera.android.activities.dialogs;

import android.view.View;

import com.torvera.android.activities.api.config.ApiHost;

/**
 * The finish dialog's show button: closes it and opens the shopping list page, as the legacy main screen's shopping
 * list item does.
 */
final class ShowShoppingListClickListener implements View.OnClickListener {
    private final AddShoppingListItemFinishDialog dialog;

    ShowShoppingListClickListener(AddShoppingListItemFinishDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissFromButton();
        dialog.mFragmentTransitionController.showWebPage("http://" + ApiHost.getHost() + "/shopping_list");
    }
}
