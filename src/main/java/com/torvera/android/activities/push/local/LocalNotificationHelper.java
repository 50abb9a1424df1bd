/*
 * Code that wants a notification calls createBuilder, may call setStyle on the builder it gets
 * back, and then passes the builder to show. Each of the three steps uses the one context given at
 * construction.
 */
package com.torvera.android.activities.push.local;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.inject.Inject;
import com.torvera.android.activities.R;

/**
 * Notifications that the app raises itself (not pushed): built with the app's icon and colour, shown under an id that
 * replaces the earlier one of that id.
 */
public class LocalNotificationHelper {

    private final Context context;

    @Inject
    public LocalNotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Auto-cancel removes the notification once it is tapped. Callers can add more to the returned
     * builder before show, as the scheduler does with its content intent.
     */
    public NotificationCompat.Builder createBuilder(String ticker, String title, String message) {
        return new NotificationCompat.Builder(context, "notification_channel_general")
                .setSmallIcon(R.drawable.notification_icon)
                .setColor(ContextCompat.getColor(context, R.color.orange))
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true);
    }

    public void setStyle(NotificationCompat.Builder builder, String title, String message) {
        // The big-text style shows the whole message when the notification is expanded. The
        // collapsed view keeps the builder's own title and text.
        builder.setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(message));
    }

    public void show(int notificationId, NotificationCompat.Builder builder) {
        // build() runs here, so anything set on the builder up to this call is included.
        NotificationManagerCompat.from(context).notify(notificationId, builder.build());
    }
}
