/*
 * Shows a follow-up dialog with a button to open the shopping list and a close button, built
 * through ConfirmDialogBuilder with only a title and no arguments of its own. Both buttons
 * delegate to listener objects that receive this dialog.
 */
package com.torvera.android.activities.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.tracking.EventTracker;
import com.google.inject.Inject;

public class AddShoppingListItemFinishDialog extends DialogFragmentBase {
    public static final String TAG = AddShoppingListItemFinishDialog.class.getSimpleName();

    @Inject
    FragmentTransitionController mFragmentTransitionController;

    public static DialogFragmentBase newInstance(Context context) {
        return new ConfirmDialogBuilder<>(context, new AddShoppingListItemFinishDialog())
                .setTitle(context.getString(R.string.add_shopping_list_dialog_title))
                .build();
    }

    @Override
    protected View createBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle args) {
        View body = View.inflate(getActivity(), R.layout.dialog_finish_add_shopping_list, null);
        body.findViewById(R.id.show_shopping_list_button)
                .setOnClickListener(new ShowShoppingListClickListener(this));

        body.findViewById(R.id.close_button)
                .setOnClickListener(new FinishDialogCloseClickListener(this));
        // Tracked inside createBodyView, so the event is recorded each time the dialog body is
        // built, including when the dialog is recreated.
        EventTracker.trackEvent("Shopping list");
        return body;
    }
}
