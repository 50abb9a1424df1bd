package com.torvera.android.activities.dialogs;

import android.view.View;

import com.torvera.android.activities.api.config.ApiHost;

/**
 * The success dialog's show button: closes it and opens the my-calendar page, as the legacy main screen's my-calendar
 * item does.
 */
final class ShowCalendarClickListener implements View.OnClickListener {
    private final MyCalendarSuccessDialog dialog;

    ShowCalendarClickListener(MyCalendarSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissFromButton();
        dialog.mFragmentTransitionController.showWebPage("http://" + ApiHost.getHost() + "/mycalendar");
    }
}
