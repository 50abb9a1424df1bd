/*
 * Handles shop geofence transitions: every enter, exit and dwell is logged, and only a dwell can
 * lead to a local notification. shouldShowGeofenceNotification gates that notification on three
 * checks: a rate limit whose state lives in GeofencePushSetting, a feature flag in preferences,
 * and the user's push setting, which is fetched from the server if it has not been initialized.
 * showBargainNotification fetches today's bargain products for the shop and builds its message
 * around one product picked at random. It then records the time and shop id that the next
 * rate-limit check reads. Network calls block through RxJava's toBlocking(), which is workable
 * because onHandleIntent runs on IntentService's worker thread.
 */
package com.torvera.android.activities.services;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import androidx.core.app.NotificationCompat;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.BargainPeriod;
import com.torvera.android.activities.api.BargainProductApiClient;
import com.torvera.android.activities.api.BargainProductResponse;
import com.torvera.android.activities.api.BargainRecommendedRecipeApiClient;
import com.torvera.android.activities.api.PushSettingApi;
import com.torvera.android.activities.pushsetting.GeofencePushSetting;
import com.torvera.android.activities.models.BargainGeofenceEvent;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.puree.logs.BargainGeofenceLog;
import com.torvera.android.activities.push.local.LocalNotificationHelper;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.pantry.entities.PushSettingEntity;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.inject.Inject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GeofenceBargainIntentService extends RoboIntentServiceBase {

    private static final String LOG_TAG = GeofenceBargainIntentService.class.getSimpleName();

    /**
     * These define two suppression windows: no notification at all within 5 minutes of the last
     * one, and no repeat for the same shop within 8 hours.
     */
    static final long MIN_NOTIFY_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5);
    static final long MAX_NOTIFY_INTERVAL_MS = TimeUnit.HOURS.toMillis(8);

    @Inject LocalNotificationHelper localNotificationHelper;
    @Inject TorveraPreferenceManager preferenceManager;
    @Inject TorveraAccount torveraAccount;
    @Inject ApiClient apiClient;
    @Inject BargainProductApiClient bargainProductApiClient;
    @Inject BargainRecommendedRecipeApiClient bargainRecommendedRecipeApiClient;
    @Inject PushSettingApi pushSettingApiClient;
    @Inject GeofencePushSetting geofencePushSetting;

    public GeofenceBargainIntentService() {
        super(GeofenceBargainIntentService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        if (geofencingEvent.hasError()) {
            // エラーなので何もしない
            return;
        }

        // The shop id and name are read from the intent's extras through BargainGeofenceEvent.
        BargainGeofenceEvent bargainGeofenceEvent = new BargainGeofenceEvent(intent);
        long shopId = bargainGeofenceEvent.getShopId();
        String shopName = bargainGeofenceEvent.getShopName();
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            BargainGeofenceLog.logEnter(shopId);
        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            BargainGeofenceLog.logExit(shopId);
        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_DWELL) {
            BargainGeofenceLog.logDwell(shopId);
            long currentTimeMillis = System.currentTimeMillis();
            if (shouldShowGeofenceNotification(shopId, currentTimeMillis)) {
                showBargainNotification(shopId, shopName);
            }
        }
    }

    /**
     * Worked example: the last notification was for shop 7 at time t. A dwell at shop 9 at t+10
     * min has elapsed 600000 ms, which is at least the 300000 ms minimum, and the shop differs, so
     * this returns false and a notification may show. A dwell at shop 7 at t+2 h matches the shop
     * and is under 8 h, so this returns true and the notification is suppressed. With no recorded
     * notification the result is always false.
     */
    boolean isRecentlyNotified(long shopId, long currentTimeMillis) {
        if (geofencePushSetting.hasLastNotified()) {
            long lastNotifiedTime = geofencePushSetting.getLastNotifiedTime();
            long lastNotifiedShopId = geofencePushSetting.getLastNotifiedShopId();
            long elapsed = currentTimeMillis - lastNotifiedTime;
            if (elapsed < MIN_NOTIFY_INTERVAL_MS) {
                return true;
            }

            // 同じ店舗から8時間以上再通知された場合は表示
            if (shopId == lastNotifiedShopId && elapsed < MAX_NOTIFY_INTERVAL_MS) {
                return true;
            }
        }
        return false;
    }

    /**
     * The checks run in order: rate limit, feature flag, then push setting. The server is
     * therefore asked only when the first two checks pass, and any failure means no notification.
     */
    boolean shouldShowGeofenceNotification(long shopId, long currentTimeMillis) {
        // 5分以内に通知していたら通知しない
        if (isRecentlyNotified(shopId, currentTimeMillis)) {
            return false;
        }


        if (!preferenceManager.getBargainGeofenceFeatureEnabled()) {
            // 機能が無効なら、通知しない
            Logger.debug(LOG_TAG, "isBargainGeofenceFeatureEnabled = false");
            return false;
        }

        if (!geofencePushSetting.isInitialized()) {
            // 通知設定が未初期化の場合は、サーバーから取得する
            Logger.debug(LOG_TAG, "geofencePushSetting has not enabled.");
            try {
                // first() blocks until the call emits. It throws if the call errors or completes
                // empty, and the catch below turns that into no notification.
                PushSettingEntity pushSettingEntity = pushSettingApiClient
                        .getPushSetting(apiClient, torveraAccount.getUserIdOrResourceOwnerId())
                        .toBlocking().first();
                geofencePushSetting.setEnabled(pushSettingEntity.getConfigurations().isGeofence());
            } catch (Exception ex) {
                Logger.debug(LOG_TAG, "geofencePushSetting initialize failed.");
                // setEnabled was not reached, so nothing is stored from this attempt.
                return false;
            }
        }

        if (!geofencePushSetting.isEnabled()) {
            // ユーザーが通知をoff設定にしていたら、通知しない
            Logger.debug(LOG_TAG, "geofencePushSetting disabled.");
            return false;
        }

        return true;
    }

    /**
     * Requests today's bargain products for the given shop id, with both numeric arguments set to
     * 0. It returns null on any failure, and showBargainNotification treats null as nothing to
     * show.
     */
    BargainProductResponse fetchBargainProduct(long torveraId) {
        try {
            return bargainProductApiClient
                    .fetch(torveraId, 0, 0, BargainPeriod.TODAY, "stuff")
                    .toBlocking().first();
            // リクエスト失敗した場合の処理
        } catch (Exception e) {
            Logger.debug(LOG_TAG, "product get failed.");
        }
        return null;
    }

    void showBargainNotification(long shopId, String shopName) {
        BargainProductResponse shopProduct = fetchBargainProduct(shopId);
        if (shopProduct == null) {
            return;
        }

        List<BargainProduct> bargainProducts = shopProduct.getProducts();
        // 商品数が0の場合は、通知しない
        if (CollectionUtils.isEmpty(bargainProducts)) {
            return;
        }

        // The message names one random product but states the response's total count, not the size
        // of the returned list.
        BargainProduct randomProduct = CollectionUtils.pickRandom(bargainProducts);

        String title = getString(R.string.bargain_geofence_notification_title, shopName);
        String productName = randomProduct.getName();
        int numOfProducts = shopProduct.getTotalCount();
        String message;
        // A total of exactly 1 uses the singular string; a total of 5, for example, uses the
        // plural string with the product name and 5.
        if (numOfProducts == 1) {
            message = getString(R.string.bargain_geofence_notification_message_only_one, productName);
        } else {
            message = getString(R.string.bargain_geofence_notification_message, productName, numOfProducts);
        }
        NotificationCompat.Builder builder =
                localNotificationHelper.createBuilder(title, title, message);
        localNotificationHelper.setStyle(builder, title, message);

        // Tapping the notification fires a VIEW intent whose URI ends with the shop id.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geofence://torvera.com/shop/" + shopId));
        builder.setContentIntent(PendingIntent
                        .getActivity(getApplicationContext(), 20, intent, 0)
        );

        // 通知IDは固定（20）なので、前の通知は置き換えられる
        localNotificationHelper.show(20, builder);
        BargainGeofenceLog.logNotification(shopId);
        // localNotificationを表示した時間と、storeIdをcacheしておく
        geofencePushSetting.setLastNotifiedTime(System.currentTimeMillis());
        geofencePushSetting.setLastNotifiedShopId(shopId);
    }
}
