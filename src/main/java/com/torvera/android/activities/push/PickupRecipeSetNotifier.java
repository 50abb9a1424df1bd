/*
 * Builds and posts the pickup recipe set notification through LocalNotificationHelper. The title
 * depends on the today flag and the message is fixed. The content intent is the app's launch
 * intent, marked with a pickup_recipe_set extra.
 */
package com.torvera.android.activities.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.torvera.android.activities.R;
import com.torvera.android.activities.push.local.LocalNotificationHelper;

/**
 * The pickup recipe set's notification (today's set, or the next one); tapping it opens the app,
 * asked for the pickup recipe set.
 */
public final class PickupRecipeSetNotifier {

    /**
     * One resource id serves as both the notification id and the PendingIntent request code, so a
     * new post replaces the earlier notification.
     */
    static final int NOTIFICATION_ID = R.string.pickup_recipe_set_notification_message;

    private PickupRecipeSetNotifier() {
    }

    public static void showNotification(Context context, boolean today) {
        String title = context.getString(today ? R.string.pickup_recipe_set_notification_title_today
                : R.string.pickup_recipe_set_notification_title_next);
        String message = context.getString(R.string.pickup_recipe_set_notification_message);
        LocalNotificationHelper helper = new LocalNotificationHelper(context);
        NotificationCompat.Builder builder = helper.createBuilder(title, title, message);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If the package has no launch intent, the notification is still shown but has no tap
        // action.
        if (launch != null) {
            launch.putExtra("pickup_recipe_set", true);
            // FLAG_UPDATE_CURRENT lets a later post refresh the extras of the pending intent with
            // the same request code; FLAG_IMMUTABLE keeps other apps from changing it, and newer
            // platform versions require a mutability flag.
            builder.setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // Posting under the fixed id means at most one pickup notification is shown at a time.
        helper.show(NOTIFICATION_ID, builder);
    }
}
