package com.torvera.android.activities.dialogs;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.ApiHelper;
import com.torvera.android.activities.models.CookedRecipe;
import com.torvera.android.activities.ui.tools.ToastUtils;

import java.util.List;

/**
 * The my-calendar dialog's load of the recipe's entries: ticks the days they fall on; a failure shows the network
 * error and closes the dialog.
 */
final class CalendarRequestCallback implements ApiHelper.CookedRecipesCallback {
    private final MyCalendarSaveDialog dialog;

    CalendarRequestCallback(MyCalendarSaveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCookedRecipes(List<CookedRecipe> cookedRecipes) {
        if (!dialog.isAdded()) return;
        MyCalendarSaveDialog.access$2400(dialog, dialog.contentView, cookedRecipes);
    }

    @Override
    public void onCookedRecipesError(ApiClientError error) {
        if (!dialog.isAdded()) return;
        ToastUtils.show(dialog.getActivity(), R.string.network_error);
        dialog.dismiss();
    }
}
