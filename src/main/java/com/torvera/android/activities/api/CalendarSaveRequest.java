/*
 * Collects the query of a request for a user's cooked-recipe entries through chained setters, each
 * writing one parameter into a single QueryParams, and exposes the path and that parameter set to
 * the same package. build only returns the same object, so setters called after it still change
 * what is sent.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.api.fields.CookedRecipeFields;
import com.torvera.android.activities.models.UserId;
import com.torvera.android.activities.network.garage.legacy.QueryParams;
import com.torvera.android.activities.utils.DateUtils;

import java.util.Date;

/**
 * The user's cooked-recipe (my-calendar) entries asked for: one recipe's, from a day to a day, with the given fields.
 */
public class CalendarSaveRequest {
    private final UserId userId;
    private final QueryParams params = new QueryParams();

    public CalendarSaveRequest(UserId userId) {
        this.userId = userId;
    }

    public CalendarSaveRequest setRecipeId(int recipeId) {
        params.put("recipe_id", recipeId);
        return this;
    }

    public CalendarSaveRequest setStartDate(Date date) {
        // Dates go through DateUtils.formatDate, so both ends of the range use the same text form.
        params.put("start_date", DateUtils.formatDate(date));
        return this;
    }

    public CalendarSaveRequest setEndDate(Date date) {
        params.put("end_date", DateUtils.formatDate(date));
        return this;
    }

    public CalendarSaveRequest setFields(CookedRecipeFields fields) {
        params.put("fields", fields.toString());
        return this;
    }

    public CalendarSaveRequest build() {
        return this;
    }

    String getPath() {
        return "/v1/users/" + userId + "/cooked_recipes";
    }

    QueryParams getParams() {
        return params;
    }
}
