/*
 * Groups a day's pickup recipes with a comment and a target date. entityToModel converts the
 * nested recipes through PickupRecipe and parses the entity's date string as yyyy-MM-dd. If
 * parsing fails, the error is logged and targetDate stays null. Both formatting methods render
 * targetDate for display and need it to be set.
 */
package com.torvera.android.activities.models;

import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.pantry.entities.PickupRecipeSetEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PickupRecipeSet {
    private static final String TAG = PickupRecipeSet.class.getSimpleName();
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private Date targetDate;
    private List<PickupRecipe> recipes;
    private String comment;

    public PickupRecipeSet() {
    }

    public Date getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(Date targetDate) {
        this.targetDate = targetDate;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<PickupRecipe> getRecipes() {
        return recipes;
    }

    public void setRecipes(List<PickupRecipe> recipes) {
        this.recipes = recipes;
    }

    public static PickupRecipeSet entityToModel(PickupRecipeSetEntity pickupRecipeSet) {
        PickupRecipeSet ret = new PickupRecipeSet();

        ret.setComment(pickupRecipeSet.getComment());
        ret.setRecipes(PickupRecipe.entityToModel(pickupRecipeSet.getRecipes()));

        // A new formatter is created on each call because SimpleDateFormat keeps mutable parsing
        // state and is not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
        try {
            ret.setTargetDate(dateFormat.parse(pickupRecipeSet.getTargetDate()));
        } catch (ParseException e) {
            Logger.e(TAG, e.toString());
        }

        return ret;
    }

    public String getJpFormatDateString() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(targetDate);

        // Calendar months are zero-based, so March reads as 2 and is shifted to 3; a March 5 date
        // yields "3月5日".
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        return String.format("%d月%d日", month, day);
    }

    public String getSimpleFormatDateString() {
        return new SimpleDateFormat("yyyy-MM-dd").format(targetDate);
    }
}
