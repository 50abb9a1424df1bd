/*
 * Runs the ingredient chooser's complete step. A click hides the list, shows the spinner and sends
 * one add request per ticked ingredient, counting them in waiting. Every success and error
 * callback goes through answered, which acts only on the last reply and only while the dialog is
 * still added. A single error anywhere in the batch makes the whole batch show the failure.
 */
package com.torvera.android.activities.dialogs;

import android.app.Activity;
import android.view.View;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.AddItemCallback;
import com.torvera.android.activities.api.ShoppingListItemApiClient;
import com.torvera.android.activities.models.Ingredient;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.ui.tools.ToastUtils;

import java.util.List;

/**
 * Puts each ticked ingredient on the user's shopping list. Once all are answered the finish dialog takes this one's
 * place; a failure shows the network error and gives the list back.
 */
final class AddShoppingListCompleteClickListener implements View.OnClickListener, AddItemCallback {
    private final AddShoppingListItemChooseDialog dialog;
    private final View progressBar;
    private final View listView;
    private final User user;
    private final List<Ingredient> ingredients;
    /**
     * Kept from the click so that a failed batch can enable the same button again.
     */
    private View completeButton;
    /**
     * Counts requests still unanswered. It rises with each send and falls with each reply, so with
     * three ticked ingredients it goes 3, 2, 1, 0, and only the reply that reaches 0 acts.
     */
    private int waiting;
    private boolean failed;

    AddShoppingListCompleteClickListener(AddShoppingListItemChooseDialog dialog, View progressBar, View listView, User user,
                                         List<Ingredient> ingredients) {
        this.dialog = dialog;
        this.progressBar = progressBar;
        this.listView = listView;
        this.user = user;
        this.ingredients = ingredients;
    }

    @Override
    public void onClick(View view) {
        completeButton = view;
        view.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        // Cleared on each click so that an error from an earlier batch does not mark a retry as
        // failed.
        failed = false;
        for (Ingredient ingredient : ingredients) {
            if (ingredient.isChecked()) {
                waiting++;
                ShoppingListItemApiClient.addItem(dialog.apiClient, user, ingredient.getId(), this);
            }
        }
    }

    @Override
    public void onItemAdded() {
        answered();
    }

    @Override
    public void onAddItemError(ShoppingListItemApiClient.ShoppingListItemApiClientError error) {
        failed = true;
        answered();
    }

    private void answered() {
        // The decrement happens before the isAdded check, so the count still drops when the dialog
        // is gone, but the UI is then left untouched.
        if (--waiting > 0 || !dialog.isAdded()) return;
        Activity activity = dialog.getActivity();
        if (failed) {
            ToastUtils.show(activity, R.string.network_error);
            progressBar.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            completeButton.setEnabled(true);
            return;
        }
        dialog.dismissFromButton();
        AddShoppingListItemFinishDialog.newInstance(activity)
                .show(dialog.getFragmentManager(), AddShoppingListItemFinishDialog.TAG);
    }
}
