package com.torvera.android.activities.push.local;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.inject.Inject;
import com.torvera.android.activities.R;
import com.torvera.android.activities.push.PickupRecipeSetReceiver;
import com.torvera.android.activities.push.local.scheduler.BargainNotificationScheduler;

import java.util.Calendar;

/**
 * The app's own (not pushed) notifications: schedule() sets a daily alarm that wakes {@link LocalNotificationReceiver};
 * handleIntent(), run by {@link LocalNotificationService}, hands the alarm on to the notification it stands for (the
 * pickup recipe set's, which {@link PickupRecipeSetReceiver} fetches and posts).
 */
public class LocalNotificationScheduler {

    static final String ACTION_PICKUP_RECIPE_SET = "com.torvera.android.activities.push.local.PICKUP_RECIPE_SET";
    private static final int HOUR_OF_DAY = 11;
    private static final int BARGAIN_NOTIFICATION_ID = 9600;

    private final Context context;

    @Inject
    public LocalNotificationScheduler(Context context) {
        this.context = context;
    }

    /** Sets (or replaces) the daily alarm, first at the next 11:00. */
    public void schedule() {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, HOUR_OF_DAY);
        time.set(Calendar.MINUTE, 0);
        if (time.getTimeInMillis() < System.currentTimeMillis()) {
            time.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent intent = new Intent(context, LocalNotificationReceiver.class).setAction(ACTION_PICKUP_RECIPE_SET);
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, operation);
    }

    public void handleIntent(Intent intent) {
        if (ACTION_PICKUP_RECIPE_SET.equals(intent.getAction())) {
            context.sendBroadcast(new Intent(context, PickupRecipeSetReceiver.class));
        } else if (BargainNotificationScheduler.ACTION_BARGAIN.equals(intent.getAction())) {
            // The bargain top's reminder opens the app as a launch from a bargain local push.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                    .putExtra("bargain_top_from_local_push", true);
            String title = context.getString(R.string.bargain_local_push_title);
            LocalNotificationHelper helper = new LocalNotificationHelper(context);
            helper.show(BARGAIN_NOTIFICATION_ID, helper.createBuilder(title, title, context.getString(R.string.bargain_local_push_message))
                    .setContentIntent(PendingIntent.getActivity(context, 0, launch,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)));
        }
    }
}
