/*
 * On any broadcast it receives, a TV device gets a daily inexact repeating alarm that starts
 * UpdateRecommendationsService. The first run is set for 13:00 plus a random minute. Non-TV
 * devices schedule nothing.
 */
package com.torvera.android.activities.tv.receiver;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateFormat;

import com.torvera.android.activities.tv.services.UpdateRecommendationsService;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.commons.utils.Logger;

import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BootCompletedReceiver extends BroadcastReceiver {
    private static final String TAG = BootCompletedReceiver.class.getSimpleName();
    /**
     * 60 minutes, the exclusive upper bound for the random minute offset.
     */
    private static final int maxDelayMinutes = (int) TimeUnit.HOURS.toMinutes(1);

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.debug(TAG, "BootupActivity initiated");
        if (DeviceUtils.isTv(context)) {
            scheduleUpdates(context);
        }
    }

    private void scheduleUpdates(Context context) {
        Logger.debug(TAG, "Scheduling recommendations update");
        long randomTriggerTime = getRandomTriggerTime();
        Logger.debug(TAG, "Scheduled time = " + DateFormat.format("yyyy/MM/dd, E, kk:mm:ss", randomTriggerTime));
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device at a wall-clock time. If the computed time has already
        // passed today, the alarm fires right away and then repeats roughly daily.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, randomTriggerTime,
                AlarmManager.INTERVAL_DAY, createUpdatePendingIntent(context));
    }

    private PendingIntent createUpdatePendingIntent(Context context) {
        // Request code 0 and flags 0 must match UpdateRecommendationsService.cancelUpdates, which
        // rebuilds this same PendingIntent to cancel the alarm.
        return PendingIntent.getService(context, 0, UpdateRecommendationsService.createIntent(context), 0);
    }

    // 13:00 today plus a random minute within the following hour
    private long getRandomTriggerTime() {
        // nextInt(60) yields 0 to 59, so 17 gives 13:17 today; the seconds and milliseconds keep
        // the values of the current time.
        int delayMinute = new Random().nextInt(maxDelayMinutes);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 13);
        calendar.set(Calendar.MINUTE, delayMinute);
        return calendar.getTimeInMillis();
    }
}
