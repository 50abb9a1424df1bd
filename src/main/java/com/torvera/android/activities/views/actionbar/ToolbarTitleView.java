package com.torvera.android.activities.views.actionbar;

import androidx.appcompat.app.ActionBar;

/**
 * A legacy screen's two-line action-bar title: its title, and a line below it (a deadline, a page's name). It shows in
 * the action bar that ActionBarHelper.apply hands it, and changes there as it is set.
 */
public final class ToolbarTitleView {
    private CharSequence title;
    private CharSequence subtitle;
    private ActionBar actionBar;

    private ToolbarTitleView(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public static ToolbarTitleView create(CharSequence title, CharSequence subtitle) {
        return new ToolbarTitleView(title, subtitle);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        show();
    }

    public void setDeadline(CharSequence deadline) {
        subtitle = deadline;
        show();
    }

    void showIn(ActionBar actionBar) {
        this.actionBar = actionBar;
        show();
    }

    private void show() {
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setSubtitle(subtitle);
        }
    }
}
