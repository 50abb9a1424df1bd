/*
 * Turns validated push payloads into system notifications. A caller first asks isValid whether the
 * payload targets this user's salted hash id, fits the app version range and is not in a blocked
 * category, then calls notifyData, which picks a notification id and builds the notification.
 * Building adds the title and text, a tap intent and one button per payload action, all routed
 * through PushRouting, plus an optional large icon and an expanded text or picture style. Images
 * are fetched with Coil synchronously, so building blocks the calling thread until each download
 * finishes.
 */
package com.torvera.android.activities.pushnotification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.infra.utils.CryptoUtils
import com.torvera.android.activities.infra.utils.PendingIntentCompat
import com.torvera.android.activities.settings.CryptoSettings
import com.torvera.android.activities.ui.navigation.PushCategory
import com.torvera.android.activities.ui.navigation.PushData
import com.torvera.android.activities.ui.navigation.PushRouting
import com.torvera.android.activities.utils.AncientPreferenceManager
import com.torvera.android.notification.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Shared as one instance; across calls it reads and updates the generated notification id counter
 * kept by the preference manager.
 */
@Singleton
class PushNotifier @Inject constructor(
    @ApplicationContext private val context: Context,
    private val torveraAccount: TorveraAccount,
    private val appVersion: AppVersion,
    private val cryptoSettings: CryptoSettings,
    private val preferenceManager: AncientPreferenceManager,
    private val pushRouting: PushRouting
) {
    internal fun createNotification(pushData: PushData, notificationId: Int): Notification {
        val builder = NotificationCompat.Builder(context, "notification_channel_general")
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(pushData.title)
            .setAutoCancel(true)
            .setTicker("${pushData.title} ${pushData.message}")
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            .setColor(
                ContextCompat.getColor(
                    context,
                    R.color.orange
                )
            )
            .setContentText(pushData.message)
        // setDefaults replaces the earlier lights default instead of adding to it, so attention
        // notifications get vibration and high priority but not the lights default.
        if (pushData.isAttentionNotification()) {
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        }
        setIcon(builder, pushData)
        builder.setContentIntent(createContentIntent(pushData, notificationId))

        createActions(pushData, notificationId).forEach {
            builder.addAction(it)
        }

        // Any other extraType, including null, keeps the default single-line style.
        when (pushData.extraType) {
            "message" -> setBigText(builder, pushData)
            "image" -> setBigPicture(builder, pushData)
        }
        return builder.build()
    }

    internal fun createContentIntent(pushData: PushData, notificationId: Int): PendingIntent {
        val intent = pushRouting.createContentIntent(
            category = PushCategory.find(pushData.category),
            context = context,
            notificationId = notificationId,
            data = pushData,
            action = null
        )

        // Request codes are the notification id times ten, which leaves room for action intents to
        // add their number: for id 7 the tap intent uses 70 and action number 2 uses 72. Distinct
        // codes keep FLAG_UPDATE_CURRENT from overwriting the extras of another notification's
        // intent.
        return PendingIntent.getActivity(
            context,
            notificationId * 10,
            intent,
            PendingIntentCompat.withFlagMutable(
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }

    private fun createActions(pushData: PushData, notificationId: Int): List<NotificationCompat.Action> {
        return pushData.actions.map { pushAction ->
            val intent = pushRouting.createContentIntent(
                category = PushCategory.find(pushData.category),
                context = context,
                notificationId = notificationId,
                data = pushData,
                action = pushAction
            )
            // The button has no icon (0), and its intent carries the chosen action so routing can
            // tell a button press from a plain tap.
            NotificationCompat.Action(
                0,
                pushAction.label,
                PendingIntent.getActivity(
                    context,
                    pushAction.number + notificationId * 10,
                    intent,
                    PendingIntentCompat.withFlagMutable(
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            )
        }
    }

    fun isValid(pushData: PushData): Boolean {
        // The payload's receiver must equal the salted hash of the signed-in user's id. A missing
        // own id, a missing receiver or a mismatch each reject the payload.
        val ownerId = createHashId()
        val targetId = pushData.receiver
        Timber.d("sendNotification:ownId:%s", ownerId)
        Timber.d("sendNotification:targetId:%s", targetId)
        if (ownerId.isNullOrEmpty()) {
            return false
        } else if (targetId.isNullOrEmpty()) {
            return false
        } else if (targetId != ownerId) {
            return false
        }
        // The accepted range includes the minimum and excludes the maximum. With versionCode 100,
        // minVersion 100 passes but maxVersion 100 rejects. Each bound is checked only when the
        // payload reports it as valid.
        val versionCode = appVersion.versionCode
        // check min version
        if (pushData.isValidMinVersion()) {
            val minVer = pushData.minVersion
            Timber.d("minVer:%s", minVer)
            if (versionCode < minVer) {
                Timber.d("sendNotification:too lower version.")
                return false
            }
        }

        // check max version
        if (pushData.isValidMaxVersion()) {
            val maxVer = pushData.maxVersion
            Timber.d("maxVer:%s", maxVer)
            if (versionCode >= maxVer) {
                Timber.d("sendNotification:too higher version.")
                return false
            }
        }

        // check category
        if (pushData.isValidCategory()) {
            val category = pushData.category
            if (CATEGORY_BLACK_LIST.contains(category)) {
                Timber.d("sendNotification: ignoring category: %s", category)
                return false
            }
        }

        return true
    }

    internal fun createHashId(): String? {
        // With no id available, the template gives user_id:null, so a hash is still computed and
        // compared.
        val userId = "user_id:${torveraAccount.userIdOrResourceOwnerId?.value}"
        Timber.d("userId:%s", userId)
        return CryptoUtils.compute(userId, cryptoSettings.pushNotificationHashSalt)
    }

    private fun extractNotificationId(pushData: PushData): Int {
        // Positive payload ids are used as they are, so a later push with the same id replaces the
        // shown notification. Otherwise ids are generated below zero so they cannot clash with
        // payload ids. For example, a stored -5 gives -6, which is saved before it is returned.
        return if (pushData.id > 0) {
            pushData.id
        } else {
            // Generated ids count down, wrapping back to -1 after Int.MIN_VALUE
            val currentId = preferenceManager.getCurrentNotificationId()
            val newId = if (currentId == Int.MIN_VALUE) -1 else currentId - 1
            preferenceManager.saveCurrentNotificationId(newId)
            newId
        }
    }

    fun notifyData(pushData: PushData) {
        val notificationId = extractNotificationId(pushData)
        val notification = createNotification(pushData, notificationId)

        // Posting with an id already on screen replaces that notification. If the
        // NotificationManager is unavailable, nothing is posted.
        ContextCompat.getSystemService(context, NotificationManager::class.java)?.notify(notificationId, notification)
    }

    private fun setIcon(
        builder: NotificationCompat.Builder,
        pushData: PushData
    ) {
        // iconがセットされていないものはセットしない
        if (pushData.icon == null) return
        try {
            // A null bitmap or any load failure leaves the notification without a large icon
            // instead of failing the build.
            val largeIcon = loadBitmapFromURL(pushData.icon) ?: return
            builder.setLargeIcon(largeIcon)
        } catch (e: Exception) {
            Timber.w(e, "Could not set big picture: ${pushData.icon}")
        }
    }

    internal fun loadBitmapFromURL(url: String?): Bitmap? {
        if (url == null) return null
        // Hardware bitmaps are turned off so the drawable converts to an ordinary bitmap that the
        // notification can carry.
        val req = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .build()

        // runBlocking holds the caller's thread until the Coil request finishes.
        val result = runBlocking {
            Coil.imageLoader(context).execute(req)
        }
        // A result with no drawable returns null, which callers treat as a failed load.
        return result.drawable?.toBitmap()
    }

    private fun setBigText(builder: NotificationCompat.Builder, pushData: PushData) {
        val notificationStyle = NotificationCompat.BigTextStyle()
        notificationStyle.setBigContentTitle(pushData.title)
        // The expanded view shows extraContent in place of the one-line message.
        notificationStyle.bigText(pushData.extraContent)
        builder.setStyle(notificationStyle)
    }

    private fun setBigPicture(builder: NotificationCompat.Builder, pushData: PushData) {
        try {
            // A null bitmap is turned into an exception so that both kinds of failure reach the
            // same catch. That catch leaves the style unset, and the notification is still posted.
            val bmp = loadBitmapFromURL(pushData.extraContent) ?: throw IllegalStateException("Could not load bitmap")

            val bigStyle = NotificationCompat.BigPictureStyle()
            bigStyle.setBuilder(builder)
            bigStyle.bigPicture(bmp)
            bigStyle.setBigContentTitle(pushData.title)
            bigStyle.setSummaryText(pushData.message)
            builder.setStyle(bigStyle)
        } catch (e: Exception) {
            Timber.w(e, "Could not load image: ${pushData.extraContent}")
        }
    }

    companion object {
        /**
         * isValid rejects payloads whose category appears in this list.
         */
        private val CATEGORY_BLACK_LIST: List<String> = listOf("bargain")
    }
}
