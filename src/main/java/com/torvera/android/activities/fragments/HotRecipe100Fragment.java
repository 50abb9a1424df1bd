/*
 * A fragment subclass that supplies a monthly period for a hot-recipe list. It keeps an inherited
 * calendar pinned to the first of the current month, steps it back one month at a time, formats
 * titles with the month number and the "月" suffix in the Japanese locale, and builds each page's
 * request with a feedback count of 100 and the recipe, author and media fields.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;

import com.torvera.android.activities.api.HotRecipeApiClient.HotRecipeCondition;
import com.torvera.android.activities.api.fileds.MediaField;
import com.torvera.android.activities.api.fileds.RecipeField;
import com.torvera.android.activities.api.fileds.UserField;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HotRecipe100Fragment extends Hilt_HotRecipe100Fragment {

    private SimpleDateFormat mSimpleDateFormat;

    public static HotRecipe100Fragment newInstance() {
        return new HotRecipe100Fragment();
    }

    public HotRecipe100Fragment() {
        super();
        // The pattern prints the month number without padding, followed by the suffix, so a March
        // date gives "3月".
        mSimpleDateFormat = new SimpleDateFormat("M月", Locale.JAPAN);
    }

    @Override
    public Calendar getCalendar() {
        // The calendar is created lazily and set to day 1, so any day in July, for example,
        // becomes July 1.
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        return mCalendar;
    }

    @Override
    public boolean previousDate() {
        // This uses mCalendar directly, so getCalendar must have run first, or this throws a
        // NullPointerException; it always returns true.
        mCalendar.add(Calendar.MONTH, -1);
        return true;
    }

    @Override
    public String getDateTitle(Calendar calendar) {
        return mSimpleDateFormat.format(calendar.getTime());
    }

    @Override
    public HotRecipeCondition getCondition(int page, Date date) {
        return new HotRecipeCondition.Builder().setPage(page)
                .setDate(date)
                .setFeedbackCount(100)
                .setFields(new RecipeField()
                        .id().name().ingredients()
                        .user(new UserField()
                                .name()
                                .media(new MediaField()))
                        .media(new MediaField())).build();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
