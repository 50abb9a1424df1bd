/*
 * Posts up to three recipe recommendation notifications on TV devices. onCreate fixes the image
 * size in pixels. onHandleIntent fetches pickup recipes using that size, and for each of the first
 * three it fills a shared RecommendationBuilder, loads a resized background bitmap and posts the
 * notification under a fixed id. On a non-TV device it instead cancels the repeating alarm that
 * starts this service, and returns.
 */
package com.torvera.android.activities.tv.services;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.PickupRecipeApiClient;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.services.RoboIntentServiceBase;
import com.torvera.android.activities.tv.activities.TorveraTvRecipeDetailActivity;
import com.torvera.android.activities.ui.tools.DisplayUtils;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.commons.util.ImageLoader;
import com.torvera.android.commons.utils.Logger;
import com.google.inject.Inject;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class UpdateRecommendationsService extends RoboIntentServiceBase {

    private static final String TAG = UpdateRecommendationsService.class.getSimpleName();

    private NotificationManager notificationManager;
    /**
     * Pixel size of the 313 x 176 dp recommendation image, used both for the API request and for
     * resizing the bitmap.
     */
    private int imageWidth;
    private int imageHeight;

    @Inject
    private PickupRecipeApiClient pickupRecipeApiClient;

    @Inject
    private ApiClient apiClient;

    public static Intent createIntent(Context context) {
        return new Intent(context, UpdateRecommendationsService.class);
    }

    public UpdateRecommendationsService() {
        super(UpdateRecommendationsService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        imageWidth = DisplayUtils.convertDpToPx(this, 313);
        imageHeight = DisplayUtils.convertDpToPx(this, 176);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Logger.debug(TAG, "Start onHandleIntent");
        if (!DeviceUtils.isTv(getApplicationContext())) {
            Logger.debug(TAG, "This is not TV");
            // Cancelling the alarm stops future daily runs on a device that is not a TV.
            cancelUpdates(getApplicationContext());
            return;
        }
        List<RecipeDetail> recipeDetails = fetchPickupRecipes();
        Logger.debug(TAG, "Count of pickup recipes = " + recipeDetails.size());
        if (recipeDetails.isEmpty()) return;

        RecommendationBuilder builder = new RecommendationBuilder(getApplicationContext())
                .setSmallIcon(R.drawable.notification_icon);

        // Index 0 gets priority 3 and notification id 1, and index 2 gets priority 1 and id 3. The
        // first recipe therefore ranks highest, and each run replaces the previous run's
        // notifications that have the same ids.
        for (int count = 0; count < Math.min(recipeDetails.size(), 3); count++) {
            RecipeDetail recipeDetail = recipeDetails.get(count);
            // The builder is reused across iterations, so each field a recommendation relies on is
            // set again on every pass.
            builder.setImageUrl(recipeDetail.getPhotoUrl())
                    .setId(count)
                    .setPriority(3 - count)
                    .setTitle(recipeDetail.getRecipeTitle())
                    .setDescription(getString(R.string.tv_recommend_recipes))
                    .setIntent(createContentIntent(recipeDetail));
            try {
                Bitmap backgroundBitmap = ImageLoader.getInstance().load(recipeDetail.getPhotoUrl())
                        .centerCrop().resize(imageWidth, imageHeight).get();
                builder.setBitmap(backgroundBitmap);
                Notification notification = builder.build();
                notificationManager.notify(count + 1, notification);
            } catch (IOException e) {
                Logger.error(TAG, "Could not create recommendation: " + e, e);
            }
        }
        Logger.debug(TAG, "Finish onHandleIntent");
    }

    /**
     * Blocks until the API emits its first list, passing the image pixel size along with the
     * request.
     */
    private List<RecipeDetail> fetchPickupRecipes() {
        List<RecipeDetail> recipeDetails;
        try {
            // Any exception becomes an empty list.
            recipeDetails = pickupRecipeApiClient.observePickupRecipeDetails(apiClient, imageWidth, imageHeight).toBlocking().first();
        } catch (Exception e) {
            Logger.error(TAG, "Could not fetch pickup recipes: " + e, e);
            recipeDetails = Collections.emptyList();
        }
        return recipeDetails;
    }

    /**
     * Builds a PendingIntent that opens the detail screen for this recipe, with its parent
     * activities on the back stack.
     */
    private PendingIntent createContentIntent(RecipeDetail recipeDetail) {
        Intent contentIntent = TorveraTvRecipeDetailActivity.createIntent(this, recipeDetail.getRecipeId());
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        taskStackBuilder.addParentStack(TorveraTvRecipeDetailActivity.class);
        taskStackBuilder.addNextIntent(contentIntent);

        // PendingIntent matching ignores extras. A distinct action for each recipe id keeps the
        // PendingIntents of different recipes apart, even though they share request code 0.
        contentIntent.setAction(Long.toString(recipeDetail.getRecipeId()));
        return taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void cancelUpdates(Context context) {
        Logger.debug(TAG, "Cancel recommendations update");
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Matches the PendingIntent that BootCompletedReceiver scheduled: the same service intent,
        // request code 0 and flags 0.
        alarmManager.cancel(PendingIntent.getService(context, 0, createIntent(context), 0));
    }

}
