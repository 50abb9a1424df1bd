package com.torvera.android.activities.api;

import java.util.Calendar;

import com.torvera.android.activities.tools.DateFormats;

/**
 * The three days a shop's bargains are shown for. Screens keep a period as its ordinal, so the order
 * stays as it is. getDate gives the day as yyyy-MM-dd, counted from today on this device.
 */
public enum BargainPeriod {
    TODAY(0),
    TOMORROW(1),
    DAY_AFTER_TOMORROW(2);

    private final int daysFromToday;

    BargainPeriod(int daysFromToday) {
        this.daysFromToday = daysFromToday;
    }

    public String getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, daysFromToday);
        return DateFormats.create("yyyy-MM-dd").format(calendar.getTime());
    }
}
