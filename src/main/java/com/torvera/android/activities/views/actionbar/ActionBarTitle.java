package com.torvera.android.activities.views.actionbar;

/**
 * The title that a legacy screen shows in its action bar.
 */
public final class ActionBarTitle {

    private final CharSequence title;

    private ActionBarTitle(CharSequence title) {
        this.title = title;
    }

    public static ActionBarTitle create(CharSequence title) {
        return new ActionBarTitle(title);
    }

    public CharSequence getTitle() {
        return title;
    }
}
