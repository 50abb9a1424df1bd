/*
 * Singleton wrapper around the app's default SharedPreferences that stores flags, identifiers, a
 * notification id, a support contact serialized to JSON with Moshi, and a JSON array of shown ids.
 * Every write goes through apply(), so it is committed asynchronously, while reads see the new
 * in-memory value at once. Each getter falls back to a default when its key is absent: 0, false,
 * null or an empty array.
 */
package com.torvera.android.activities.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torvera.android.activities.datastore.supportcontact.SupportContactEntity;
import com.torvera.android.activities.infra.MoshiKt;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;

@Deprecated
@Singleton
public class AncientPreferenceManager {
    public SharedPreferences prefs;

    @Inject
    public AncientPreferenceManager(Context applicationContext) {
        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext);
    }

    public void saveCurrentNotificationId(int id) {
        prefs.edit().putInt("current_notification_id", id).apply();
    }

    public int getCurrentNotificationId() {
        // Returns 0 until an id has been saved.
        return prefs.getInt("current_notification_id", 0);
    }

    public void saveUserIdentifierForTrackingId(String userIdentifierForTrackingId) {
        prefs.edit().putString("user_identifier_for_tracking_id", userIdentifierForTrackingId).apply();
    }

    public String getUserIdentifierForTrackingId() {
        return prefs.getString("user_identifier_for_tracking_id", null);
    }

    /**
     * Once the feed's follow lead is closed (or anyone followed or unfollowed from the feed), it is
     * not shown again.
     */
    public void saveFeedItemFollowLeadClosed() {
        prefs.edit().putBoolean("feed_item_follow_lead_closed", true).apply();
    }

    public void saveReviewDialogShowed() {
        prefs.edit().putBoolean("review_dialog_showed", true).apply();
    }

    public void saveReviewed() {
        prefs.edit().putBoolean("reviewed", true).apply();
    }

    public boolean isFeedItemFollowLeadClosed() {
        return prefs.getBoolean("feed_item_follow_lead_closed", false);
    }

    public void saveTrackingId(String trackingId) {
        prefs.edit().putString("tracking_id", trackingId).apply();
    }

    public String getTrackingId() {
        return prefs.getString("tracking_id", null);
    }

    public void saveSupportContact(SupportContactEntity supportContact) {
        // The same Moshi adapter reads the string back in getSupportContact, so
        // SupportContactEntity's JSON shape must stay readable by that adapter.
        String supportContactJson = MoshiKt.getMoshi().adapter(SupportContactEntity.class).toJson(supportContact);
        prefs.edit().putString("support_contact", supportContactJson).apply();
    }

    public SupportContactEntity getSupportContact() {
        String supportContactJson = prefs.getString("support_contact", null);
        SupportContactEntity supportContact = null;
        try {
            // A missing key gives null. JSON that makes the adapter throw IOException also ends as
            // null, because the catch leaves supportContact unchanged.
            supportContact = supportContactJson != null ? MoshiKt.getMoshi().adapter(SupportContactEntity.class).fromJson(supportContactJson) : null;
        } catch (IOException e){

        }
        return supportContact;
    }

    public void deleteSupportContact() {
        prefs.edit().remove("support_contact").apply();
    }

    public JSONArray oshiboriShowedIds() throws JSONException {
        // The "[]" default makes a fresh install yield an empty array; a stored string that is not
        // a JSON array throws JSONException to the caller.
        String showedIdsJson = prefs.getString("prefs_key_showed_id_json", "[]");
        return new JSONArray(showedIdsJson);
    }

    public void setOshiboriShowedIds(JSONArray ids) {
        // The whole array replaces the stored value, so callers read it with oshiboriShowedIds,
        // add to it and write it back.
        prefs.edit().putString("prefs_key_showed_id_json", ids.toString()).apply();
    }
}
