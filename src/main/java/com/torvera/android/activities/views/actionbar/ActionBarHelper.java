package com.torvera.android.activities.views.actionbar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the legacy screens' action bar contents.
 */
public final class ActionBarHelper {

    private ActionBarHelper() {
    }

    public static void setup(AppCompatActivity activity, ActionBarTitle title) {
        setTitle(activity, title);
    }

    public static void setTitle(AppCompatActivity activity, ActionBarTitle title) {
        activity.getSupportActionBar().setTitle(title.getTitle());
    }

    public static void setCustomView(AppCompatActivity activity, ActionBarTitle title) {
        setTitle(activity, title);
    }

    public static void apply(AppCompatActivity activity, ToolbarTitleView title) {
        title.showIn(activity.getSupportActionBar());
    }
}
