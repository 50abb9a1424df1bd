/*
 * Exposes the fields of a BargainOnlineCommerceLinksEntity through read-only getters and builds a
 * remaining-days label from its end date.
 */
package com.torvera.android.activities.models;

import com.torvera.android.activities.utils.DateUtils;
import com.torvera.android.commons.pantry.entities.BargainOnlineCommerceLinksEntity;
import com.torvera.android.commons.pantry.entities.MediaEntity;

import java.util.Calendar;
import java.util.Date;

public class BargainOnlineCommerceLinks {

    BargainOnlineCommerceLinksEntity entity;

    public BargainOnlineCommerceLinks(BargainOnlineCommerceLinksEntity entity) {
        this.entity = entity;
    }

    public int getId() {
        return entity.getId();
    }

    public MediaEntity getMedia() {
        return entity.getMedia();
    }

    public String getDescription() {
        return entity.getDescription();
    }

    public String getTitle() {
        return entity.getTitle();
    }

    public String getUrl() {
        return entity.getUrl();
    }

    public Date getEnded() {
        return entity.getEnded();
    }

    public Date getStarted() {
        return entity.getStarted();
    }

    String timeDiffToString(long timeDiff) {
        // Integer division truncates: 3 days 5 hours of milliseconds gives 3, so the label reads
        // あと3日. Eight or more days give an empty string, and 0 or 1 give 本日まで.
        long days = timeDiff / 1000 / 60 / 60 / 24;

        if (days > 7) {
            return "";
        } else if (days <= 1) {
            return "本日まで";
        }

        return "あと" + days + "日";
    }

    /**
     * Both calendars pass through DateUtils.trimToDay before subtracting. A null end date yields
     * an empty label.
     */
    public String getLabel() {
        Date ended = getEnded();
        if (ended != null) {
            Calendar baseCal = DateUtils.trimToDay(Calendar.getInstance());
            Calendar endedCal = Calendar.getInstance();
            endedCal.setTime(ended);
            DateUtils.trimToDay(endedCal);

            long timeDiff = (endedCal.getTimeInMillis() - baseCal.getTimeInMillis());

            // A negative difference means the end lies before the base day, which also yields an
            // empty label.
            if (timeDiff >= 0) {
                return timeDiffToString(timeDiff);
            }
        }
        return "";
    }
}
