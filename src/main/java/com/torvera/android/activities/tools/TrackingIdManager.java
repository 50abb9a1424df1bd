/*
 * Keeps a tracking id in preferences tied to the current user's identifier. refreshTrackingId
 * posts the stored id to the server only when the saved identifier differs from the current
 * user's, and on reply saves the new id together with the current identifier. If the user changed
 * while the request was in flight, it starts over for the new user. Failures are only logged, so
 * the identifiers still differ and the next call tries again.
 */
package com.torvera.android.activities.tools;

import android.text.TextUtils;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.TrackingApiClient;
import com.torvera.android.activities.models.UserId;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.utils.AncientPreferenceManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class TrackingIdManager {

    TorveraAccount torveraAccount;
    ApiClient apiClient;
    AncientPreferenceManager preferenceManager;

    @Inject
    public TrackingIdManager(TorveraAccount torveraAccount, AncientPreferenceManager preferenceManager, ApiClient apiClient) {
        this.torveraAccount = torveraAccount;
        this.apiClient = apiClient;
        this.preferenceManager = preferenceManager;
    }

    /**
     * Compares the user id value as text, or null when there is no user; TextUtils.equals treats
     * two nulls as equal, so with no user and nothing saved no refresh happens.
     */
    private boolean isNeedToRefreshTrackingId(AncientPreferenceManager preferenceManager) {
        UserId userId = torveraAccount.getUserIdOrResourceOwnerId();
        return !TextUtils.equals(userId != null ? String.valueOf(userId.getValue()) : null, preferenceManager.getUserIdentifierForTrackingId());
    }

    private void saveTrackingId(String trackingId) {
        preferenceManager.saveTrackingId(trackingId);
        // Reads the user when the response arrives; the caller checks it is still the user the request was made for.
        UserId userId = torveraAccount.getUserIdOrResourceOwnerId();
        String userIdentifier = userId != null ? String.valueOf(userId.getValue()) : null;
        preferenceManager.saveUserIdentifierForTrackingId(userIdentifier);
    }

    public void refreshTrackingId() {
        if (!isNeedToRefreshTrackingId(preferenceManager)) {
            return;
        }
        // The previously stored id is sent with the request.
        final String trackingId = preferenceManager.getTrackingId();
        final UserId requestUserId = torveraAccount.getUserIdOrResourceOwnerId();
        final String requestUserIdentifier = requestUserId != null ? String.valueOf(requestUserId.getValue()) : null;
        TrackingApiClient.post(apiClient, trackingId, new TrackingApiClient.Callback() {
            @Override
            public void onComplete(String newTrackingId) {
                Timber.d("Receive tracking id, value=%s", newTrackingId);
                UserId currentUserId = torveraAccount.getUserIdOrResourceOwnerId();
                // A mismatch here means the account changed during the request; the new call
                // compares again against the saved identifier and may post once more.
                if (!TextUtils.equals(requestUserIdentifier, currentUserId != null ? String.valueOf(currentUserId.getValue()) : null)) {
                    TrackingIdManager.this.refreshTrackingId();
                    return;
                }
                TrackingIdManager.this.saveTrackingId(newTrackingId);
            }

            @Override
            public void onError(PantryResponse response) {
                Timber.w("Failed to receive tracking id, %s", response == null ? "null" : response.toString());
            }
        });
    }

}
