package com.torvera.android.activities.events;

import java.util.Date;

/**
 * Posted by a shop's day page with the day its products are for; the shop page dates its tabs from it.
 */
public class ShopDateEvent {
    private final Date date;

    public ShopDateEvent(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
