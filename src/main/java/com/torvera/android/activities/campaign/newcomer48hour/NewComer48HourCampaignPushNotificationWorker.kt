/*
 * Schedules and posts one notification for each new-comer 48-hour campaign push type. launchWorker
 * enqueues a delayed unique job for each type key, carrying only that key. When the job runs,
 * createNotification resolves the key to a push type and asks NewComer48HourCampaignUseCase
 * whether the campaign should still be offered at the current instant. If it should, the
 * notification is posted, and the key is then recorded in NewComer48HourCampaignDataStore. The
 * whole reactive chain is awaited synchronously inside doWork, so its errors surface as exceptions
 * that doWork turns into a failed result and a HakariLog event.
 */
package com.torvera.android.activities.campaign.newcomer48hour

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.torvera.android.activities.datastore.newcomer48hourcampaign.NewComer48HourCampaignDataStore
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.infra.utils.PendingIntentCompat
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUri
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.activities.usecase.newcomer48hour.NewComer48HourCampaignPushNotificationParams
import com.torvera.android.activities.usecase.newcomer48hour.NewComer48HourCampaignPushNotificationType
import com.torvera.android.activities.usecase.newcomer48hour.NewComer48HourCampaignUseCase
import com.torvera.android.activities.infra.notification.local.setBigPictureStyle

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Completable

import java.time.Instant
import java.util.concurrent.TimeUnit

import timber.log.Timber

@HiltWorker
class NewComer48HourCampaignPushNotificationWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val serverSettings: ServerSettings,
    private val newComer48HourCampaignDataStore: NewComer48HourCampaignDataStore,
    private val newComer48HourCampaignUseCase: NewComer48HourCampaignUseCase,
    private val appLaunchIntentFactory: AppLaunchIntentFactory
) : Worker(context, params) {

    companion object {

        /**
         * The unique work name embeds the type key. ExistingWorkPolicy.KEEP leaves any pending or
         * running job for that key untouched, so repeated calls do not reset its delay, while
         * different keys schedule independently.
         */
        fun launchWorker(params: NewComer48HourCampaignPushNotificationParams, context: Context) {
            Timber.d("NewComer48Hour type: ${params.type.key} Notification worker will launch after ${params.delayMinutes} minutes.")
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "new_comer_48hour_campaign_push_notification_${params.type.key}",
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequestBuilder<NewComer48HourCampaignPushNotificationWorker>()
                        .addTag("new_comer_48hour_campaign_push_notification_${params.type.key}")
                        .setInputData(workDataOf("key" to params.type.key))
                        .setInitialDelay(params.delayMinutes, TimeUnit.MINUTES)
                        .build()
                )
        }
    }

    /**
     * The key is read from the worker's input data on every access. checkNotNull throws
     * IllegalStateException when the "key" entry set by launchWorker is absent.
     */
    private val key: String
        get() = checkNotNull(inputData.getString("key"))

    override fun doWork(): Result {
        return try {
            Timber.d("NewComer 1hour push Notification worker launched.")
            createNotification()
            Result.success()
        } catch (e: Exception) {
            Timber.w(e)
            HakariLog.send("ps.android.new_comer_48hour_campaign.push_$key.exception_occurred")
            Result.failure()
        }
    }

    internal fun createNotification() {
        // An unknown key or an unavailable NotificationManager ends the work quietly, and doWork
        // still reports success.
        val type = NewComer48HourCampaignPushNotificationType.entries.find { it.key == key } ?: return
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return

        // Blocks the worker thread until the notification has been posted and recorded.
        newComer48HourCampaignUseCase.shouldOfferCampaign(Instant.now())
            .subscribeOnIO().observeOnUI()
            .filter { shouldOffer -> shouldOffer }
            .flatMapCompletable {
                // The filter turns a false answer into an empty result. In that case
                // flatMapCompletable completes without running this block, and the andThen step
                // still records the key as pushed.
                Completable.create { emitter ->
                    val notification = NotificationCompat.Builder(context, "notification_channel_general").apply {
                        setSmallIcon(R.drawable.notification_icon)
                        setBigPictureStyle(
                            context,
                            context.getString(type.title),
                            context.getString(type.message),
                            type.drawableRes,
                        )
                        setAutoCancel(true)
                        setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                        color = ContextCompat.getColor(context, R.color.orange)
                        // setTimeoutAfter takes milliseconds, so the notification is dismissed
                        // after 15 minutes if it is still shown.
                        setTimeoutAfter(900000)
                        // A tap opens the splash screen with the campaign landing-page URI from
                        // ServerSettings and the key. Request code 29 with FLAG_UPDATE_CURRENT
                        // means a later type's key replaces the extras of an earlier pending
                        // intent.
                        setContentIntent(
                            PendingIntent.getActivity(
                                context,
                                29,
                                appLaunchIntentFactory.createSplashScreenActivityIntentForNewComer48HourCampaign(
                                    context,
                                    serverSettings.torveraWebUri(TorveraWebContents.PS_ANDROID_NEW_COMER_CAMPAIGN_LP),
                                    key
                                ),
                                PendingIntentCompat.withFlagMutable(PendingIntent.FLAG_UPDATE_CURRENT)
                            )
                        )
                    }.build()

                    // The fixed ID 29 makes each type's notification replace a previous one that
                    // is still shown.
                    notificationManager.notify(29, notification)

                    HakariLog.send("ps.android.new_comer_48hour_campaign.push_$key.arrived")
                    // Completing only after notify and the log makes andThen run the data store
                    // write strictly after posting.
                    emitter.onComplete()
                }
            }
            .andThen(newComer48HourCampaignDataStore.setAlreadyPushedNotification(key))
            .blockingAwait()
    }
}
