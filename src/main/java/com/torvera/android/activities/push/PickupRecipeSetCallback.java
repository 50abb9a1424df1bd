/*
 * Response listener for the pickup recipe set request. The body is parsed as JSON, and a missing
 * or empty recipes array ends handling quietly. Otherwise PickupRecipeSetNotifier posts the
 * notification with a flag telling whether the set's target date is today. JSON failures and error
 * responses are only logged.
 */
package com.torvera.android.activities.push;

import android.content.Context;

import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.commons.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The fetched pickup recipe set: a set with recipes is announced, as today's when its target date
 * (yyyy-MM-dd) is today, else as the next one.
 */
public class PickupRecipeSetCallback implements ResponseListener {

    private static final String TAG = PickupRecipeSetCallback.class.getSimpleName();

    private final Context context;

    public PickupRecipeSetCallback(PickupRecipeSetReceiver receiver, Context context) {
        // The application context is kept, so the listener does not hold on to the context it was
        // given, such as an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onResponse(PantryResponse response) {
        try {
            JSONObject recipeSet = new JSONObject(response.getBody());
            // optJSONArray returns null when the key is absent or is not an array, so getJSONArray
            // runs only once an array is known to exist.
            if (recipeSet.optJSONArray("recipes") == null || recipeSet.getJSONArray("recipes").length() == 0) {
                return;
            }
            // Today's date is the device's local date formatted with Locale.US, so the digits
            // match the yyyy-MM-dd form of the target date.
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            // A missing or differently formatted target_date never equals today's string, so such
            // a set is announced as the next one.
            PickupRecipeSetNotifier.showNotification(context, today.equals(recipeSet.optString("target_date")));
        } catch (JSONException e) {
            // A malformed body is logged and no notification is shown.
            Logger.error(TAG, e.toString(), e);
        }
    }

    @Override
    public void onErrorResponse(PantryResponse response) {
        // Error responses are logged with their error and nothing is shown.
        Logger.error(TAG, "the pickup recipe set could not be fetched", response.getError());
    }
}
