/*
 * On broadcast, unless the pickup recipe set preference is already true, it asks for pickup
 * recipes sized to the screen when a network is connected. With no connection, it shows the
 * notification directly, but only before 15:00. The fetch result goes to a PickupRecipeSetCallback
 * built from this receiver and the context.
 */
package com.torvera.android.activities.push;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeRequests;
import com.torvera.android.activities.api.RequestParams;
import com.torvera.android.activities.api.RequestParamsBuilder;
import com.torvera.android.activities.receiver.RoboBroadcastReceiverBase;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.commons.display.DensityScaler;
import com.google.inject.Inject;

import java.util.Calendar;

public class PickupRecipeSetReceiver extends RoboBroadcastReceiverBase {

    @Inject
    private ApiClient apiClient;
    @Inject
    private TorveraPreferenceManager torveraPreferenceManager;

    @Override
    public void handleReceive(Context context, Intent intent) {
        super.handleReceive(context, intent);

        // A true preference makes the whole receive a no-op.
        if (!torveraPreferenceManager.getPickupRecipeSetDialog()) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Display width, used as the maximum recipe image width.
            final int MAX_IMAGE_PIXCEL_WIDTH = DensityScaler.getDisplayWidth(context);

            // Converts 256 density-independent units to pixels. Example: density 2.0 gives 512,
            // and density 1.5 gives 384.
            int MAX_IMAGE_HEIGHT = (int) (context.getResources().getDisplayMetrics().density * 256.0f);
            RequestParams pickupparams = new RequestParamsBuilder()
                    .fields("recipes[id,name,media[custom]]")
                    .imageSize("recipe", MAX_IMAGE_PIXCEL_WIDTH, MAX_IMAGE_HEIGHT)
                    .pickup(true)
                    .build();

            PickupRecipeSetCallback callback = new PickupRecipeSetCallback(this, context);
            // A null NetworkInfo means no active network, which falls to the offline branch.
            if (networkInfo != null && networkInfo.isConnected()) {
                RecipeRequests.fetchPickupRecipeSet(apiClient, pickupparams, callback);
            } else {
                if (isBeforeThreePm()) {
                    // Offline and before 15:00, the notification is shown without fetched data,
                    // with the flag set to true.
                    PickupRecipeSetNotifier.showNotification(context, true);
                }
            }
        }
    }

    /**
     * Uses the hour 0 to 23 in the default time zone. 14:59 returns true; 15:00 returns false.
     */
    private boolean isBeforeThreePm() {
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTimeInMillis(System.currentTimeMillis());
        int hourOfDay = currentTime.get(Calendar.HOUR_OF_DAY);
        return hourOfDay < 15;
    }
}
