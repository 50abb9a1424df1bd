/*
 * Uploads one locally saved guest recipe per intent. It takes the record from GuestRecipe.first(),
 * makes sure the recipe has a server id, posts it again with the last postRecipe flag set, and
 * deletes the local record. Listeners receive GuestRecipeListChangedEvent once after the id step
 * and again after deletion.
 */
package com.torvera.android.activities.services;

import android.content.Context;
import android.content.Intent;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.events.GuestRecipeListChangedEvent;
import com.torvera.android.activities.exceptions.BitmapLoadFailedException;
import com.torvera.android.activities.models.GuestRecipe;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.puree.logs.MigrationLog;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.pantryman.exceptions.ErrorResponseException;
import com.torvera.android.pantryman.exceptions.NetworkTimeoutException;
import com.crashlytics.android.Crashlytics;
import com.google.inject.Inject;

public class GuestRecipeUploadService extends RoboIntentServiceBase {
    private static final String LOG_TAG = GuestRecipeUploadService.class.getSimpleName();

    @Inject
    ApiClient apiClient;
    @Inject
    AnalyticsTracker torveraAnalytics;

    public static Intent createIntent(Context context) {
        return new Intent(context, GuestRecipeUploadService.class);
    }

    public GuestRecipeUploadService() {
        super(LOG_TAG);
    }

    public void uploadPendingRecipe() {
        try {
            GuestRecipe guestRecipe = GuestRecipe.first();
            if (guestRecipe == null) {
                // With no record there is nothing to upload; the case is noted in the crash log
                // instead of throwing.
                Crashlytics.log("Called GuestRecipeUploadService, but guest_recipe has already deleted");
                return;
            }
            ensureRecipeId(guestRecipe);
            EventBus.getInstance().post(new GuestRecipeListChangedEvent());
            uploadRecipe(guestRecipe);
            // Deletion happens only after uploadRecipe returns, so any exception above leaves the
            // record in place for a later run.
            guestRecipe.delete();
            EventBus.getInstance().post(new GuestRecipeListChangedEvent());
        } catch (BitmapLoadFailedException e) {
            Crashlytics.logException(e);
        } catch (NetworkTimeoutException e) {
        } catch (ErrorResponseException e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        uploadPendingRecipe();
    }

    /**
     * Sends a fresh RecipeDetail that carries only the id and the photo URL, with the last
     * postRecipe argument true, unlike ensureRecipeId. The returned detail is logged as a
     * migration, and its id goes to analytics.
     */
    public void uploadRecipe(GuestRecipe guestRecipe) throws BitmapLoadFailedException, ErrorResponseException, NetworkTimeoutException {
        RecipeDetail recipeDetail = new RecipeDetail();
        recipeDetail.setRecipeId(guestRecipe.getRecipeDetail().getRecipeId());
        recipeDetail.setPhotoUrl(guestRecipe.getRecipeDetail().getPhotoUrl());
        RecipeDetail uploadedRecipeDetail = RecipeApiClient.postRecipe(this, apiClient, recipeDetail, true);
        MigrationLog.log("migrate", uploadedRecipeDetail);
        torveraAnalytics.sendEvent("ゲストレシピ", "レシピのアップロード", String.valueOf(uploadedRecipeDetail.getRecipeId()));
    }

    public void ensureRecipeId(GuestRecipe guestRecipe) throws BitmapLoadFailedException, ErrorResponseException, NetworkTimeoutException {
        RecipeDetail rd = guestRecipe.getRecipeDetail();
        // An id of 0 means no server recipe exists yet. Saving the returned id locally lets a
        // rerun after a later failure skip this post.
        if(rd.getRecipeId() == 0) {
            RecipeDetail recipeDetail = RecipeApiClient.postRecipe(this, apiClient, rd, false);
            guestRecipe.getRecipeDetail().setRecipeId(recipeDetail.getRecipeId());
            guestRecipe.save();
        }
    }
}
