/*
 * Builds the my-calendar dialog's changes from its three day check boxes, with add dropping any
 * null that access$2200 returns. It then calls access$2300 with the content view and sends the
 * requests. A shared counter runs access$2500 with the whole array once the last request is
 * answered.
 */
package com.torvera.android.activities.dialogs;

import android.view.View;

import com.torvera.android.activities.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The my-calendar dialog's complete button: sends a request for each day whose tick changed, with the spinner shown,
 * and hands them all back to the dialog once each is answered.
 */
final class CompleteClickListener implements View.OnClickListener {
    private final MyCalendarSaveDialog dialog;
    private final View contentView;

    CompleteClickListener(MyCalendarSaveDialog dialog, View contentView) {
        this.dialog = dialog;
        this.contentView = contentView;
    }

    @Override
    public void onClick(View view) {
        List<CalendarRequest> changes = new ArrayList<>();
        add(changes, MyCalendarSaveDialog.access$2200(dialog, dialog.todayCheckBox, dialog.todayRecipeId, DateUtils.formatToday()));
        add(changes, MyCalendarSaveDialog.access$2200(dialog, dialog.yesterdayCheckBox, dialog.yesterdayRecipeId,
                DateUtils.formatYesterday()));
        add(changes, MyCalendarSaveDialog.access$2200(dialog, dialog.dayBeforeYesterdayCheckBox,
                dialog.dayBeforeYesterdayRecipeId, DateUtils.formatDayBeforeYesterday()));
        final CalendarRequest[] requests = changes.toArray(new CalendarRequest[0]);
        MyCalendarSaveDialog.access$2300(dialog, contentView);
        // With no changes, access$2500 still runs, at once and with an empty array, because no
        // callback would ever fire.
        if (requests.length == 0) {
            MyCalendarSaveDialog.access$2500(dialog, requests);
            return;
        }
        // A one-element array gives the lambda a counter it can change. With two requests it goes
        // 2, 1, 0, and only the last answer reaches access$2500.
        final int[] waiting = {requests.length};
        for (CalendarRequest request : requests) {
            request.execute(() -> {
                if (--waiting[0] == 0) MyCalendarSaveDialog.access$2500(dialog, requests);
            });
        }
    }

    private static void add(List<CalendarRequest> changes, CalendarRequest request) {
        if (request != null) changes.add(request);
    }
}
