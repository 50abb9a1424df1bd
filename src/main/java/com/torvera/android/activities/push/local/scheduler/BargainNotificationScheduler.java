package com.torvera.android.activities.push.local.scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.inject.Inject;
import com.torvera.android.activities.push.local.LocalNotificationReceiver;

import java.util.Calendar;

/**
 * The bargain top's local push: a reminder of the followed shops' bargains at the next 10:00, set again each time the
 * user opens the tab with shops (or follows some), cancelled while the list is on view; a launch from the reminder
 * is recorded.
 */
public class BargainNotificationScheduler {
    public static final String ACTION_BARGAIN = "com.torvera.android.activities.push.local.BARGAIN";
    private static final int HOUR_OF_DAY = 10;

    private final Context context;
    private boolean launchedFromLocalPush;

    @Inject
    public BargainNotificationScheduler(Context context) {
        this.context = context;
    }

    public void setLocalPushEnabled(boolean launchedFromLocalPush) {
        this.launchedFromLocalPush = launchedFromLocalPush;
    }

    public void scheduleNextPush() {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, HOUR_OF_DAY);
        time.set(Calendar.MINUTE, 0);
        if (time.getTimeInMillis() < System.currentTimeMillis()) {
            time.add(Calendar.DAY_OF_MONTH, 1);
        }
        alarmManager().set(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), operation());
    }

    public void scheduleSubscriptionUpdate() {
        scheduleNextPush();
    }

    public void cancel() {
        alarmManager().cancel(operation());
    }

    private AlarmManager alarmManager() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private PendingIntent operation() {
        Intent intent = new Intent(context, LocalNotificationReceiver.class).setAction(ACTION_BARGAIN);
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
