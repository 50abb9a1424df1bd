/*
 * Receives the recipe's cook records and counts those whose user id equals the userId captured at
 * creation, then passes that count with the fragment's recipeDetail to updateMyCalendarButton;
 * errors are ignored.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.CookRecordsCallback;
import com.torvera.android.commons.pantry.entities.CookRecord;
import com.torvera.android.commons.utils.Logger;

import java.util.List;

class RecipeDetailFragment$5 implements CookRecordsCallback {
    final RecipeDetailFragment fragment;
    final int userId;

    RecipeDetailFragment$5(RecipeDetailFragment recipeDetailFragment, int userId) {
        this.fragment = recipeDetailFragment;
        this.userId = userId;
    }

    @Override
    public void onSuccess(int total, List<CookRecord> list) {
        Logger.debug(RecipeDetailFragment.logTag, "cooked: " + list.size());
        // Count only the records made by this user
        int count = 0;
        for (CookRecord record : list) {
            // Example: three records with user ids 5, 8, 5 and a userId of 5 give a count of 2;
            // the total argument is not used.
            count = this.userId == record.getUser().getId() ? count + 1 : count;
        }
        RecipeDetailFragment.updateMyCalendarButton(this.fragment, this.fragment.recipeDetail, count);
    }

    @Override
    public void onError(ApiClientError apiClientError) {
    }
}
