/*
 * Wraps the app's default SharedPreferences with typed getters and setters for credentials,
 * feature flags, one-time dialog and hint markers, timestamps and cached server configuration.
 * Writes go through Editor.apply(), so the in-memory value changes at once and the disk write
 * happens later. Values are kept in three shapes: native booleans, ints and longs; booleans and
 * longs written as text through putBooleanAsString and putLongAsString; and objects serialized to
 * JSON with the shared Gson instance. A key must be read back in the shape it was written, because
 * SharedPreferences throws ClassCastException when a typed getter meets a value of another type.
 * applyInitializeConfig copies a fetched config object into many of these keys in one pass.
 */
package com.torvera.android.activities.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.torvera.android.activities.models.BargainGeofencePendingRemoveShops;
import com.torvera.android.activities.models.InitializeConfig;
import com.torvera.android.activities.models.SupportTicketMode;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.pantry.entities.Bookmark2ConfigEntity;
import com.torvera.android.commons.pantry.entities.ClipForceEnableEntity;
import com.torvera.android.commons.pantry.entities.SupportContactEntity;
import com.torvera.android.commons.pantry.entities.Top2015ConfigEntity;
import com.google.gson.JsonSyntaxException;
import com.google.inject.Inject;

import java.util.Map;

import org.json.JSONArray;

public class TorveraPreferenceManager {
    /**
     * Default returned by getUpdateInfoVersion when no version is stored; it is static and
     * non-final, so changing it affects every instance and every later read.
     */
    public static int updateInfoVersionDefault = -1;

    /**
     * Guice builds this through constructor injection. The application context is kept rather than
     * the one passed in, so no Activity is held by this object; the preferences are the package's
     * default file.
     */
    @Inject
    public TorveraPreferenceManager(Context context) {
        appContext = context.getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Removes every key in the file, including credentials, cached configs and one-time markers,
     * so all getters fall back to their defaults afterwards.
     */
    public void clearAll() {
        preferences.edit().clear().apply();
    }

    /**
     * Removes the token pair, identifier and provider; the cached User under prefs_key_myself is
     * left in place and needs clearMyself separately.
     */
    public void clearCredentials() {
        clearAccessToken();
        clearRefreshToken();
        clearIdentifier();
        clearProvider();
    }

    /**
     * Visibility and the showed marker for a card are two separate keys, each built by appending
     * the title, e.g. title "A" reads local_card_visible_A; a title never written reads false.
     */
    public Boolean getLocalCardVisible(String title) {
        Logger.log("isShowedLocadCard", "local_card_visible_" + title);
        return preferences.getBoolean("local_card_visible_" + title, false);
    }

    public void setLocalCardVisible(String title, Boolean isVisible) {
        Logger.log("saveShowedLocadCard", "local_card_visible_" + title);
        preferences.edit().putBoolean("local_card_visible_" + title, isVisible).apply();
    }

    public Boolean getLocalCardShowed(String title) {
        Logger.log("isShowedLocadCard", "local_card_showed_" + title);
        return preferences.getBoolean("local_card_showed_" + title, false);
    }

    public void setLocalCardShowed(String title, Boolean isShowed) {
        Logger.log("saveShowedLocadCard", "local_card_showed_" + title);
        preferences.edit().putBoolean("local_card_showed_" + title, isShowed).apply();
    }

    /**
     * Reads true until markFirstFollowDone writes false; removing the key, as clearAll does, makes
     * it read true again.
     */
    public Boolean getFirstFollow() {
        return preferences.getBoolean("first_follow", true);
    }

    public void markFirstFollowDone() {
        preferences.edit().putBoolean("first_follow", false).apply();
    }

    /**
     * Goes through putString, so a null, empty or "null" token deletes the key and getAccessToken
     * then returns the empty default.
     */
    public void setAccessToken(String accessToken) {
        putString("prefs_key_access_token", accessToken);
    }

    public String getAccessToken() {
        return getString("prefs_key_access_token", "");
    }

    public void clearAccessToken() {
        removeKey("prefs_key_access_token");
    }

    public void setRefreshToken(String refreshToken) {
        putString("prefs_key_refresh_token", refreshToken);
    }

    public String getRefreshToken() {
        return getString("prefs_key_refresh_token", "");
    }

    public void clearRefreshToken() {
        removeKey("prefs_key_refresh_token");
    }

    public void setIdentifier(String identifier) {
        putString("prefs_key_identifier", identifier);
    }

    public String getIdentifier() {
        return getString("prefs_key_identifier", "");
    }

    public void clearIdentifier() {
        removeKey("prefs_key_identifier");
    }

    /**
     * Stored as the text "true" or "false" by putBooleanAsString, so it must be read with
     * getString; Boolean.valueOf yields true only for "true" in any letter case, and an absent key
     * gives false.
     */
    public Boolean getMixpanelEnabled() {
        return Boolean.valueOf(getString("prefs_key_mixpanel_enable", "false"));
    }

    public void setMixpanelEnabled(Boolean isEnabled) {
        putBooleanAsString("prefs_key_mixpanel_enable", isEnabled);
    }

    /**
     * Stored through putString, so an empty mode removes the key and getMixpanelMode then returns
     * the empty default.
     */
    public void setMixpanelMode(String mixpanelMode) {
        putString("prefs_key_mixpanel_mode", mixpanelMode);
    }

    public String getMixpanelMode() {
        return getString("prefs_key_mixpanel_mode", "");
    }

    public void clearTimelineCacheTime() {
        removeKey("prefs_key_timeline_cache_time");
    }

    /**
     * The Long is unboxed into putLongAsString, which stores its decimal text, e.g. 1700 becomes
     * "1700".
     */
    public void setTimelineCacheTime(Long timelineCacheTime) {
        putLongAsString("prefs_key_timeline_cache_time", timelineCacheTime);
    }

    /**
     * Reads the raw text directly and parses it; with the key absent the default "0" parses to 0.
     */
    public long getTimelineCacheTime() {
        return Long.parseLong(preferences.getString("prefs_key_timeline_cache_time", "0"));
    }

    public Boolean getHintSidemenu() {
        return Boolean.valueOf(getString("prefs_key_hint_sidemenu", "false"));
    }

    /**
     * This setter only writes true; the flag reads false until then because the absent key falls
     * back to the text "false".
     */
    public void setHintSidemenuShown() {
        putBooleanAsString("prefs_key_hint_sidemenu", true);
    }

    public void setProvider(String provider) {
        putString("prefs_key_provider", provider);
    }

    public String getProvider() {
        return getString("prefs_key_provider", "");
    }

    public void clearProvider() {
        removeKey("prefs_key_provider");
    }

    /**
     * Serialized to JSON through putJson; getMyself returns null when nothing is stored or when
     * the stored text fails to parse.
     */
    public void setMyself(User myself) {
        putJson("prefs_key_myself", myself);
    }

    public User getMyself() {
        return getJson("prefs_key_myself", User.class);
    }

    public void clearMyself() {
        removeKey("prefs_key_myself");
    }

    public boolean getConfirmPush() {
        return preferences.getBoolean("prefs_key_confirm_push", false);
    }

    public void setConfirmPush() {
        preferences.edit().putBoolean("prefs_key_confirm_push", true).apply();
    }

    public boolean getSensorMode() {
        return preferences.getBoolean("prefs_key_sensor_mode", false);
    }

    public void setSensorMode(boolean mode) {
        preferences.edit().putBoolean("prefs_key_sensor_mode", mode).apply();
    }

    /**
     * Writes the JSON text with the editor directly rather than through putString, so the empty
     * and "null" removal rules do not apply here.
     */
    private void putJson(String key, Object jsonObject) {
        String json = GsonHolder.GSON.toJson(jsonObject);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * Returns null for an absent or empty value. A value that Gson rejects with
     * JsonSyntaxException is deleted, so the next call sees an absent key instead of failing
     * again; the caller still receives null.
     */
    private <T> T getJson(String key, Class<T> c) {
        String json = preferences.getString(key, null);
        T jsonObject = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                jsonObject = GsonHolder.GSON.fromJson(json, c);
            } catch (JsonSyntaxException e) {
                removeKey(key);
            }
        }
        return jsonObject;
    }

    public Boolean getReviewed() {
        return Boolean.valueOf(getString("prefs_key_reviewed", "false"));
    }

    /**
     * Both review markers are text booleans whose setters only write true.
     */
    public void setReviewed() {
        putBooleanAsString("prefs_key_reviewed", true);
    }

    public Boolean getReviewDialogShown() {
        return Boolean.valueOf(getString("prefs_key_review_dialog_showed", "false"));
    }

    public void setReviewDialogShown() {
        putBooleanAsString("prefs_key_review_dialog_showed", true);
    }


    /**
     * Stored as a native long, so it must be read with getLong; 0 means nothing was recorded.
     */
    public long getBargainTabLastModified() {
        return preferences.getLong("prefs_bargain_tab_last_modified", 0);
    }

    public void setBargainTabLastModified(long lastModified) {
        preferences.edit().putLong("prefs_bargain_tab_last_modified", lastModified).apply();
    }

    public boolean getBargainModifiedUnread() {
        return preferences.getBoolean("prefs_bargain_modified_unread", false);
    }

    /**
     * Writes false rather than removing the key; since the default is also false, readers see the
     * same result either way.
     */
    public void clearBargainModifiedUnread() {
        preferences.edit().putBoolean("prefs_bargain_modified_unread", false).apply();
    }

    /**
     * Returns updateInfoVersionDefault, -1 unless changed, until setUpdateInfoVersion stores a
     * number.
     */
    public int getUpdateInfoVersion() {
        return preferences.getInt("prefs_key_update_info_version", updateInfoVersionDefault);
    }

    public void setUpdateInfoVersion(int version) {
        preferences.edit().putInt("prefs_key_update_info_version", version).apply();
    }

    /**
     * Stored as text, so it is read back through getString and Boolean.valueOf, not getBoolean.
     */
    public void setPickupRecipeSetDialog(boolean isShowed) {
        putBooleanAsString("pickup_recipe-set_dialog", isShowed);
    }

    public boolean getPickupRecipeSetDialog() {
        return Boolean.valueOf(getString("pickup_recipe-set_dialog", "false"));
    }

    public void setPickupRecipeSetNotificationPushed(boolean hasAlreadyPushed) {
        putBooleanAsString("has_already_pushed_pickup_recipe_set_notification", hasAlreadyPushed);
    }

    public boolean getPickupRecipeSetNotificationPushed() {
        return Boolean.valueOf(getString("has_already_pushed_pickup_recipe_set_notification", "false"));
    }

    public int getMailSettingViewCount() {
        return getInt("prefs_mail_setting_view_count", 0);
    }

    /**
     * Reads the current count and writes it back plus one, e.g. 2 becomes 3; an absent key counts
     * from 0, so the first call stores 1.
     */
    public void incrementMailSettingViewCount() {
        putInt("prefs_mail_setting_view_count", getMailSettingViewCount() + 1);
    }

    public long getMailSettingViewDate() {
        return preferences.getLong("prefs_mail_setting_view_date", 0);
    }

    public void setMailSettingViewDate(long selectedTime) {
        preferences.edit().putLong("prefs_mail_setting_view_date", selectedTime).apply();
    }

    public boolean getMailSettingAvailableShowSecondTime(){
        return preferences.getBoolean("prefs_mail_setting_available_show_second_time", false);
    }

    public void setMailSettingAvailableShowSecondTime(boolean isSecondTime){
        preferences.edit().putBoolean("prefs_mail_setting_available_show_second_time", isSecondTime).apply();
    }

    public boolean getBargainPushEnableAction() {
        return preferences.getBoolean("prefs_bargain_push_enable_action", false);
    }

    public void setBargainPushEnableAction(boolean isEnabled) {
        preferences.edit().putBoolean("prefs_bargain_push_enable_action", isEnabled).apply();
    }

    public boolean getBargainShouldMerge() {
        return preferences.getBoolean("prefs_key_bargain_should_merge", false);
    }

    public void setBargainShouldMerge(boolean bargainShouldMerge) {
        preferences.edit().putBoolean("prefs_key_bargain_should_merge", bargainShouldMerge).apply();
    }

    public boolean getBargainShouldShowMergeDialog() {
        return preferences.getBoolean("prefs_key_bargain_should_show_merge_dialog", false);
    }

    public void setBargainShouldShowMergeDialog(boolean isShowed) {
        preferences.edit().putBoolean("prefs_key_bargain_should_show_merge_dialog", isShowed).apply();
    }

    public boolean getBargainModalDialog() {
        return preferences.getBoolean("prefs_key_bargain_modal_dialog", false);
    }

    /**
     * Defaults to null rather than the empty string; because setReferrer goes through putString,
     * storing an empty value removes the key and this returns null again.
     */
    public String getReferrer() {
        return getString("prefs_key_referrer", null);
    }

    public void setReferrer(String val) {
        putString("prefs_key_referrer", val);
    }

    public void setRecipeCreatingDialogDisabled(boolean disabled) {
        preferences.edit().putBoolean("prefs_disable_recipe_creating_dialog", disabled).apply();
    }

    /**
     * Written with the editor directly, unlike putString, so an empty string is stored as is and
     * read back as empty rather than null.
     */
    public void setTrackingId(String trackingId) {
        preferences.edit().putString("tracking_id", trackingId).apply();
    }

    public String getTrackingId() {
        return preferences.getString("tracking_id", null);
    }

    public void setUserIdentifierForTracking(String userIdentifierForTracking) {
        preferences.edit().putString("user_identifier_for_tracking_id", userIdentifierForTracking).apply();
    }

    public String getUserIdentifierForTracking() {
        return preferences.getString("user_identifier_for_tracking_id", null);
    }

    /**
     * Serialized to JSON and stored with the editor directly, replacing any earlier value.
     */
    public void setSupportContact(SupportContactEntity supportContact) {
        String serialized = GsonHolder.GSON.toJson(supportContact);
        preferences.edit().putString("support_contact", serialized).apply();
    }

    /**
     * With the key absent, the null text goes to Gson, which returns null for null input; a
     * JsonSyntaxException from malformed text reaches the caller.
     */
    public SupportContactEntity getSupportContact() {
        String serialized = preferences.getString("support_contact", null);
        return GsonHolder.GSON.fromJson(serialized, SupportContactEntity.class);
    }

    public void clearSupportContact() {
        preferences.edit().remove("support_contact").apply();
    }

    /**
     * Stored as a native long and read with getLong; an absent key reads 0.
     */
    public void setSupportContactFetchTimestamp(long supportContactFetchTimestamp) {
        preferences.edit().putLong("support_contact_fetch_timestamp", supportContactFetchTimestamp).apply();
    }

    public long getSupportContactFetchTimestamp() {
        return preferences.getLong("support_contact_fetch_timestamp", 0L);
    }

    public void setSupportContactLifetime(long supportContactLifetime) {
        preferences.edit().putLong("support_contact_lifetime", supportContactLifetime).apply();
    }

    public long getSupportContactLifetime() {
        return preferences.getLong("support_contact_lifetime", 0L);
    }

    public void clearSupportContactLifetime() {
        preferences.edit().remove("support_contact_lifetime").apply();
    }

    public String getSupportContactUserIdentifier() {
        return preferences.getString("support_contact_user_identifier", null);
    }

    public void setSupportContactUserIdentifier(String supportContactUserIdentifier) {
        preferences.edit().putString("support_contact_user_identifier", supportContactUserIdentifier).apply();
    }

    /**
     * @return {@link com.torvera.android.activities.models.SupportTicketMode#SPWEB if error happens while parsing the data}
     */
    public SupportTicketMode getSupportTicketMode() {
        // An absent key defaults to SPWEB's own stored value, so the parse below yields SPWEB
        // without reaching the catch.
        String supportTicketMode = preferences.getString("support_ticket_mode", SupportTicketMode.SPWEB.getValue());
        try {
            return SupportTicketMode.parse(supportTicketMode);
        } catch (SupportTicketMode.ParseException e) {
            return SupportTicketMode.SPWEB;
        }
    }

    /**
     * Null removes the key, which makes getSupportTicketMode return SPWEB; otherwise the mode's
     * string value is stored, the same form parse reads back.
     */
    public void setSupportTicketMode(SupportTicketMode supportTicketMode) {
        if (supportTicketMode == null) {
            preferences.edit().remove("support_ticket_mode").apply();
        } else {
            preferences.edit().putString("support_ticket_mode", supportTicketMode.getValue()).apply();
        }
    }

    /**
     * Stored as a native int, 0 when absent; this class never changes it by itself, and callers
     * store the next value with setCurrentNotificationId.
     */
    public int getCurrentNotificationId() {
        return preferences.getInt("current_notification_id", 0);
    }

    public void setCurrentNotificationId(int value) {
        preferences.edit().putInt("current_notification_id", value).apply();
    }

    public void setHasBeenLoggedIn(boolean hasBeenLoggedIn) {
        preferences.edit().putBoolean("has_been_logged_in", hasBeenLoggedIn).apply();
    }

    public boolean getHasBeenLoggedIn() {
        return preferences.getBoolean("has_been_logged_in", false);
    }

    public void setAbleToSendDetailActivityLog(boolean ableToSendDetailActivityLog) {
        preferences.edit().putBoolean("able_to_send_detail_activity_log", ableToSendDetailActivityLog).apply();
    }

    /**
     * Throws when the key was never written, so callers can tell an unset flag from an explicit
     * false; once the key exists the stored value is returned and the false default is not used.
     */
    public boolean getAbleToSendDetailActivityLog() throws TorveraPreferenceManager$PreferenceKeyNotFoundException {
        if (!preferences.contains("able_to_send_detail_activity_log")) throw new TorveraPreferenceManager$PreferenceKeyNotFoundException();
        return preferences.getBoolean("able_to_send_detail_activity_log", false);
    }

    public boolean getSmartpassTieupEnabled() {
        return preferences.getBoolean("smartpass_tieup_enabled", false);
    }

    public void setSmartpassTieupEnabled(boolean smartpassTieupEnabled) {
        preferences.edit().putBoolean("smartpass_tieup_enabled", smartpassTieupEnabled).apply();
    }

    public boolean getShouldCreateBargainGeofence() {
        return preferences.getBoolean("should_create_bargain_geofence_when_subscribed_shops_is_loaded", false);
    }

    public void setShouldCreateBargainGeofence(boolean shouldCreateBargainGeofence) {
        preferences.edit().putBoolean("should_create_bargain_geofence_when_subscribed_shops_is_loaded", shouldCreateBargainGeofence).apply();
    }

    /**
     * The whole object is serialized to one JSON string, replacing any earlier value.
     */
    public void setBargainPendingRemoveShops(BargainGeofencePendingRemoveShops pendingRemoveShops) {
        String serialized = GsonHolder.GSON.toJson(pendingRemoveShops);
        preferences.edit().putString("bargain_pending_remove_shop_ids", serialized).apply();
    }

    /**
     * Returns null when nothing was stored; a parse error from malformed text reaches the caller.
     */
    public BargainGeofencePendingRemoveShops getBargainPendingRemoveShops() {
        String serialized = preferences.getString("bargain_pending_remove_shop_ids", null);
        if (serialized != null) {
            return GsonHolder.GSON.fromJson(serialized, BargainGeofencePendingRemoveShops.class);
        }
        return null;
    }

    public boolean getBargainGeofenceEnabled() {
        return preferences.getBoolean("bargain_geofence_enabled", false);
    }

    public void setBargainGeofenceEnabled(boolean enabled) {
        preferences.edit().putBoolean("bargain_geofence_enabled", enabled).apply();
    }

    public boolean getBargainGeofenceFeatureEnabled() {
        return preferences.getBoolean("bargain_geofence_feature_enabled", false);
    }

    public void setBargainGeofenceFeatureEnabled(boolean enabled) {
        preferences.edit().putBoolean("bargain_geofence_feature_enabled", enabled).apply();
    }

    /**
     * Unlike most flags here this defaults to true, so the card shows until false is written.
     */
    public boolean getBargainEconomicCardForGuest() {
        return preferences.getBoolean("show_bargain_economic_card_for_guest", true);
    }

    public void setBargainEconomicCardForGuest(boolean show) {
        preferences.edit().putBoolean("show_bargain_economic_card_for_guest", show).apply();
    }

    public void setTop2015Config(Top2015ConfigEntity top2015Config) {
        preferences.edit().putString("top2015_config", GsonHolder.GSON.toJson(top2015Config)).apply();
    }

    /**
     * An absent key yields a freshly constructed entity instead of null, so
     * shouldShowTop2015Config can call isEnabled on the result after a fresh install or clearAll.
     */
    public Top2015ConfigEntity getTop2015Config() {
        String serialized = preferences.getString("top2015_config", null);
        if (serialized == null) return new Top2015ConfigEntity();
        return GsonHolder.GSON.fromJson(serialized, Top2015ConfigEntity.class);
    }

    /**
     * Only the entity's isEnabled value is kept, as a native boolean; the entity itself is not
     * stored, and forceEnable must be non-null because it is dereferenced.
     */
    public void setClipForceEnable(ClipForceEnableEntity forceEnable) {
        preferences.edit().putBoolean("clip_force_enable", forceEnable.isEnabled()).apply();
    }

    public boolean getClipForceEnable() {
        return preferences.getBoolean("clip_force_enable", false);
    }

    public void setTop2015HintShown(boolean shown) {
        preferences.edit().putBoolean("top2015_hint_shown", shown).apply();
    }

    public boolean getTop2015HintShown() {
        return preferences.getBoolean("top2015_hint_shown", false);
    }

    public void setRecipeEditorUpdateInfoShown(boolean shown) {
        preferences.edit().putBoolean("recipe_editor_update_info_shown", shown).apply();
    }

    public boolean getRecipeEditorUpdateInfoShown() {
        return preferences.getBoolean("recipe_editor_update_info_shown", false);
    }

    public void setRecipeEditorHintDialogShown(boolean shown) {
        preferences.edit().putBoolean("recipe_editor_hint_dialog_shown", shown).apply();
    }

    public boolean getRecipeEditorHintDialogShown() {
        return preferences.getBoolean("recipe_editor_hint_dialog_shown", false);
    }

    /**
     * The && short-circuits, so on a tablet the stored config is never read; on a phone the result
     * is the config's own isEnabled value.
     */
    public boolean shouldShowTop2015Config() {
        return !DeviceUtils.isTablet(appContext) && getTop2015Config().isEnabled();
    }

    /**
     * Generic accessors used by the named getters; each reads the typed value and falls back to
     * defValue when the key is absent.
     */
    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * Treats null, the empty string and the literal text "null" as no value and removes the key
     * instead, so getters see their default; "null" is what String.valueOf gives for a null object
     * reference.
     */
    public void putString(String key, String value) {
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            removeKey(key);
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Stores the text "true" or "false"; neither is empty, so this always writes a value rather
     * than removing the key.
     */
    public void putBooleanAsString(String key, boolean value) {
        putString(key, String.valueOf(value));
    }

    /**
     * Stores the decimal text, e.g. -5 becomes "-5", which getTimelineCacheTime parses back with
     * Long.parseLong.
     */
    public void putLongAsString(String key, long value) {
        putString(key, String.valueOf(value));
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Editor.remove followed by apply; removing an absent key leaves the file unchanged.
     */
    public void removeKey(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Collects key names only, without values, in the iteration order of the map returned by
     * getAll; an empty file gives an empty array.
     */
    public JSONArray getAllKeys() {
        Map<String, ?> preferenceMap = preferences.getAll();
        JSONArray array = new JSONArray();
        for(Map.Entry<String, ?> entry : preferenceMap.entrySet()) {
            array.put(entry.getKey());
        }
        return array;
    }

    /**
     * Copies each field of a fetched config into its key in this order. An empty mixpanel mode
     * removes its key through putString, and a null ticket mode removes its key through
     * setSupportTicketMode. The timeline cache time is set to the current clock rather than taken
     * from the config, and setClipForceEnable dereferences its argument, so the config must supply
     * a clip entity.
     */
    public void applyInitializeConfig(InitializeConfig config) {
        setMixpanelMode(config.getMixpanelMode());
        setMixpanelEnabled(config.isMixPanelEnabled());
        setSupportTicketMode(config.getSupportTicketMode());
        setSmartpassTieupEnabled(config.isSmartpassTieupEnabled());
        setBookmark2Config(config.getBookmark2ConfigEntity());
        setTimelineCacheTime(System.currentTimeMillis());
        setBargainGeofenceEnabled(config.isBargainGeofenceEnabled());
        setBargainGeofenceFeatureEnabled(config.isBargainGeofenceFeatureEnabled());
        setTop2015Config(config.getTop2015Config());
        setClipForceEnable(config.getClipForceEnable());
        setMyCalendarEnabled(config.isMyCalendarEnabled());
    }

    public int getCountRemoveAd() {
        return preferences.getInt("count_remove_ad", 0);
    }

    public void setCountRemoveAd(int val) {
        preferences.edit().putInt("count_remove_ad", val).apply();
    }

    /**
     * Serialized to JSON and stored with the editor directly.
     */
    public void setBookmark2Config(Bookmark2ConfigEntity bookmark2Config) {
        String serialized = GsonHolder.GSON.toJson(bookmark2Config);
        preferences.edit().putString("bookmark2", serialized).apply();
    }

    /**
     * An absent key defaults to "{}", which Gson parses into an entity with default field values
     * rather than null.
     */
    public Bookmark2ConfigEntity getBookmark2Config() {
        String serialized = preferences.getString("bookmark2", "{}");
        return GsonHolder.GSON.fromJson(serialized, Bookmark2ConfigEntity.class);
    }

    /**
     * The mark methods only write true, so each of these markers reads false until its mark method
     * runs.
     */
    public boolean getBookmark2ShowedNewIconInMyFolder() {
        return getBoolean("prefs_key_bookmark2_showed_new_icon_in_my_folder", false);
    }

    public void markBookmark2ShowedNewIconInMyFolder() {
        putBoolean("prefs_key_bookmark2_showed_new_icon_in_my_folder", true);
    }

    public boolean getBookmark2ShowedNewIconInSideMenu() {
        return getBoolean("prefs_key_bookmark2_showed_new_icon_in_side_menu", false);
    }

    public void markBookmark2ShowedNewIconInSideMenu() {
        putBoolean("prefs_key_bookmark2_showed_new_icon_in_side_menu", true);
    }

    public void setMyCalendarEnabled(boolean enabled) {
        preferences.edit().putBoolean("my_calendar", enabled).apply();
    }

    /**
     * Defaults to true, so the feature counts as on until a config or caller writes false.
     */
    public boolean getMyCalendarEnabled() {
        return getBoolean("my_calendar", true);
    }

    /**
     * Used only for the tablet check in shouldShowTop2015Config.
     */
    private final Context appContext;
    /**
     * Backing store shared by all accessors, assigned once in the constructor.
     */
    SharedPreferences preferences;
}
