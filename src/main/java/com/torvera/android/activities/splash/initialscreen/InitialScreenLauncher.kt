/*
 * Decides which screen a launch intent should open, starts that screen, and logs how the app was
 * launched. navigateInitialScreen runs makeInitialScreenIntent on the activity's lifecycle scope.
 * That method first cancels the tapped notification, then branches: a push_launch_type extra
 * selects a push destination; otherwise intent data goes through an optional Firebase Dynamic
 * Links lookup, and after that come the widget extras and finally the default screen. Paths that
 * fall back to the default screen go through makeNormallyIntent, so the normal-launch log and the
 * default intent come from one place. The chosen intent is started and the host activity is
 * finished.
 */
package com.torvera.android.activities.splash.initialscreen

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.logs.DeepLinkNavigationEventLog
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.daifuku.logs.category.AppLaunchLog
import com.torvera.android.activities.puree.daifuku.logs.category.RemindPushAfterLpLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.puree.logs.LaunchByPushDetailLog
import com.torvera.android.activities.puree.logs.LaunchByPushLog
import com.torvera.android.activities.puree.logs.LaunchByPushOtherLog
import com.torvera.android.activities.puree.logs.PushNotificationLog
import com.torvera.android.activities.puree.logs.PushSearchLog
import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.activities.puree.logs.RecipeAuthorNotificationTapActivityLog
import com.torvera.android.activities.ui.navigation.PushEventLog
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppActivityDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * Holds no mutable state, so a single instance can serve repeated launches; all inputs come from
 * the intent passed to each call.
 */
class InitialScreenLauncher(
    private val initialScreenIntentFactory: InitialScreenIntentFactory,
    private val googleApiAvailability: GoogleApiAvailability,
    private val firebaseDynamicLinks: FirebaseDynamicLinks,
    private val appActivityDestinationFactory: AppActivityDestinationFactory,
    private val appInfoUseCase: AppInfoUseCase,
    private val deepLinkNavigationEventLog: DeepLinkNavigationEventLog
) {

    /**
     * Has no return value; it starts a coroutine and returns at once. The coroutine belongs to the
     * activity's lifecycleScope, so it is cancelled if the activity is destroyed before the target
     * intent is built.
     */
    fun navigateInitialScreen(activity: FragmentActivity, intent: Intent) {
        activity.lifecycleScope.launch {
            // 起動時呼び出される箇所の為、エラーがあった場合でも強制的にアプリを起動させる。
            @Suppress("TooGenericExceptionCaught")
            val initialScreenIntent = suspendRunCatching {
                // May throw from checkNotNull or requireNotNull when a push lacks a required
                // extra. Such a failure reaches the onFailure branch below instead of stopping the
                // launch.
                makeInitialScreenIntent(activity, intent)
            }.onFailure {
                Timber.w(it, "failed to launch app, so launch normally")
            }.getOrNull() ?: makeNormallyIntent(activity)
            activity.startActivity(initialScreenIntent)
            // Finishing removes this entry activity from the back stack, so pressing back from the
            // target screen does not return here.
            activity.finish()
        }
    }

    /**
     * Builds the target intent off the main thread on the given dispatcher, which defaults to
     * Default. Tests can pass their own dispatcher.
     */
    @Suppress("LongMethod")
    internal suspend fun makeInitialScreenIntent(
        hostActivity: FragmentActivity,
        originalIntent: Intent,
        dispatcher: CoroutineDispatcher = Dispatchers.Default
    ): Intent = withContext(dispatcher) {
        // Runs before any branching, so the notification is dismissed whichever destination is
        // chosen.
        cancelNotification(hostActivity, originalIntent)

        val pushType = originalIntent.getStringExtra("push_launch_type")
        val pushNotificationId = originalIntent.getStringExtra("publicPushNotificationId")
        // A missing extra gives -1. Only the widget branch below uses this value, and only when it
        // is above -1; push payloads read recipe_id as a string instead.
        val launchRecipeIdValue = originalIntent.getLongExtra("recipe_id", -1L)
        val launchRecipeId = RecipeId(launchRecipeIdValue)

        Timber.d("intent.data: ${originalIntent.dataString}")
        Timber.d("pushType: $pushType")

        if (pushType != null) {
            Timber.d("ID CHECK:main received id:%s", pushNotificationId)

            val pushNotificationLog =
                PushNotificationLog(pushNotificationId, "did_tap_push_notification", originalIntent.getStringExtra("category"))
            sendPureeLog(pushNotificationLog)

            // TextUtils.isEmpty is true for both null and "". A push without an id is therefore
            // logged as LaunchByPushOtherLog and a push with one as LaunchByPushLog.
            if (!TextUtils.isEmpty(pushNotificationId)) {
                val launchFromActionButton = originalIntent.getBooleanExtra("launch_from_action_button", false)
                val launchByPushLog = LaunchByPushLog(pushType, pushNotificationId, launchFromActionButton)
                sendPureeLog(launchByPushLog)
            } else {
                val launchByPushOtherLog = LaunchByPushOtherLog(pushType)
                sendPureeLog(launchByPushOtherLog)
            }

            // Each push type picks one destination. Unknown types, and recipe types whose id is
            // missing or not numeric, fall back to the default screen.
            return@withContext when (pushType) {
                "receive_tsukurepo" -> {
                    sendPureeLog(
                        LaunchByPushDetailLog("waiting_tsukurepo", null, null, null, pushNotificationId, null, null)
                    )
                    // Assigning flags replaces every flag the factory set with
                    // FLAG_ACTIVITY_CLEAR_TOP alone; support_contact uses addFlags instead, which
                    // keeps the factory's flags.
                    initialScreenIntentFactory
                        .createInitialScreenIntentFromDestinationParams(hostActivity, DestinationParams.ReceivedTsukurepo)
                        .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                }
                "visited_history" -> {
                    initialScreenIntentFactory
                        .createInitialScreenIntentFromDestinationParams(hostActivity, DestinationParams.VisitedHistory)
                }
                "recipe_detail" -> {
                    // toLongOrNull returns null for non-numeric text, so a value like "12a" takes
                    // the run branch as well as a missing extra.
                    originalIntent.getStringExtra("recipe_id")?.toLongOrNull()?.let {
                        initialScreenIntentFactory.createInitialScreenIntentFromDestinationParams(
                            hostActivity,
                            DestinationParams.RecipeDetail(RecipeId(it))
                        )
                    } ?: run {
                        Timber.e(IllegalArgumentException("invalid recipe id"))
                        makeNormallyIntent(hostActivity)
                    }
                }
                "information" -> {
                    // Throws IllegalStateException when the URL extra is absent, and the launch
                    // then falls back through navigateInitialScreen.
                    val url = checkNotNull(originalIntent.getStringExtra("informationUrl"))

                    val pushOpenedHakariLog = originalIntent.getStringExtra("push_opened_hakari_log")

                    // An empty or missing key sends no Hakari log.
                    if (!pushOpenedHakariLog.isNullOrEmpty()) {
                        sendHakariLog(pushOpenedHakariLog)
                    }

                    // The cast with as? turns a missing extra, or a value of another type, into
                    // null, and then no reminder log is sent.
                    val pushEventLog = originalIntent.getSerializableExtra(
                        "push_information_event_log"
                    ) as? PushEventLog
                    pushEventLog?.also {
                        when (it) {
                            // Only LP_REMINDER sends a log; every other PushEventLog value is
                            // ignored.
                            PushEventLog.LP_REMINDER -> {
                                send(RemindPushAfterLpLog.openPush())
                            }
                            else -> Unit
                        }
                    }

                    val informationType = originalIntent.getStringExtra("information_type")
                    // A URL beginning with "https" also matches the http prefix and opens in the
                    // in-app web screen, as does any URL when information_type is inapp. Other
                    // schemes go through URI routing.
                    if (informationType == "inapp" || url.startsWith("http")) {
                        initialScreenIntentFactory.createInitialScreenIntentFromDestinationParams(
                            hostActivity,
                            DestinationParams.Web(url)
                        )
                    } else {
                        initialScreenIntentFactory.createInitialScreenIntentFromUri(hostActivity, Uri.parse(url))
                    }
                }
                "recipe_report" -> {
                    val checkType = originalIntent.getStringExtra("subcategory")
                    // The first log labels this push as kitchen_report with a recipe_report
                    // subcategory, the same labels the kitchen_report branch uses with its own
                    // subcategory.
                    sendPureeLog(LaunchByPushDetailLog("kitchen_report", null, null, null, pushNotificationId, "recipe_report", checkType))
                    sendPureeLog(RecipeAuthorNotificationTapActivityLog("recipe_report", checkType))

                    originalIntent.getStringExtra("recipe_id")?.toLongOrNull()?.let { recipeId ->
                        initialScreenIntentFactory.createInitialScreenIntentFromDestinationParams(
                            hostActivity,
                            DestinationParams.RecipeReport(RecipeId(recipeId))
                        )
                    } ?: run {
                        Timber.e(IllegalArgumentException("The given recipe id was null"))
                        makeNormallyIntent(hostActivity)
                    }
                }
                "kitchen_report" -> {
                    val checkType = originalIntent.getStringExtra("subcategory")
                    sendPureeLog(LaunchByPushDetailLog("kitchen_report", null, null, null, pushNotificationId, "kitchen_report", checkType))
                    sendPureeLog(RecipeAuthorNotificationTapActivityLog("kitchen_report", checkType))

                    initialScreenIntentFactory.createInitialScreenIntentFromDestinationParams(hostActivity, DestinationParams.KitchenReport)
                        .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                }
                "ingredient" -> {
                    val launchFoodIngredient = originalIntent.getStringExtra("ingredient_food")
                    sendPureeLog(
                        LaunchByPushDetailLog("food_ingredient", null, null, launchFoodIngredient, pushNotificationId, null, null)
                    )
                    // requireNotNull throws IllegalArgumentException when the ingredient extra is
                    // absent, which sends the launch to the default screen.
                    initialScreenIntentFactory
                        .createInitialScreenIntentFromDestinationParams(hostActivity, DestinationParams.DeliciousWay(requireNotNull(launchFoodIngredient)))
                        .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                }
                "zendesk_notification" -> {
                    // A missing or non-numeric id becomes -1 for both values before they are
                    // passed to the support ticket screen.
                    val messageId = originalIntent.getStringExtra("message_id")?.toLongOrNull() ?: -1L
                    val ticketId = originalIntent.getStringExtra("ticket_id")?.toLongOrNull() ?: -1L
                    appActivityDestinationFactory.createSupportTicketDetailActivityIntent(
                        hostActivity,
                        ticketId,
                        messageId
                    )
                        .intent.apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                }
                "support_contact" -> {
                    // The message id is passed through as a nullable string without any check.
                    val messageId = originalIntent.getStringExtra("message_id")
                    appActivityDestinationFactory.createSeriousMessageActivityIntent(
                        hostActivity,
                        messageId
                    )
                        .intent.apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
                }
                "keyword" -> {
                    val recommendedKeyword = originalIntent.getStringExtra("recommendedKeyword")
                    sendPureeLog(LaunchByPushDetailLog("keyword", null, null, recommendedKeyword, pushNotificationId, null, null))
                    sendPureeLog(PushSearchLog(pushNotificationId))
                    // requireNotNull throws when recommendedKeyword is absent, so the launch falls
                    // back to the default screen.
                    initialScreenIntentFactory
                        .createInitialScreenIntentFromDestinationParams(hostActivity, DestinationParams.RecipeSearch(requireNotNull(recommendedKeyword)))
                }
                else -> {
                    Timber.e(IllegalArgumentException("invalid push type: $pushType"))
                    makeNormallyIntent(hostActivity)
                }
            }
        } else {
            // VIEWアクションかどうかチェックしてからでないと、インテントの起動要因を判別することができない。
            if (originalIntent.data != null) {
                // The dynamic link lookup runs only when Google Play services reports SUCCESS. Any
                // other status code yields null, and the raw intent data is used instead.
                val pendingDynamicLinkData = googleApiAvailability.isGooglePlayServicesAvailable(
                    hostActivity,
                    GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                ).also {
                    Timber.d("PlayServices Status: %s", googleApiAvailability.getErrorString(it))
                }.takeIf {
                    it == ConnectionResult.SUCCESS
                }?.let {
                    @Suppress("TooGenericExceptionCaught")
                    suspendRunCatching {
                        val pendingDynamicLink = firebaseDynamicLinks.getDynamicLink(originalIntent)
                        pendingDynamicLink.await(hostActivity)
                    }.onSuccess {
                        Timber.d("Success firebase dynamic links ${it?.link}")
                    }.onFailure {
                        Timber.w(it, "Firebase failed dynamic links")
                    }.getOrNull()
                }?.also { pendingData ->
                    val cpbParam = pendingData.link?.getQueryParameter("cpb")
                    val transferSource = pendingData.link?.getQueryParameter("transfer_source")

                    val appLaunchLog =
                        AppLaunchLog.launchByDynamicLink(
                            pendingData.link.toString(),
                            cpbParam,
                            transferSource,
                            appInfoUseCase.isFirstLaunch
                        )
                    // isFirstLaunch is read here, so the log records the app's first-launch state
                    // at the moment of this launch.
                    send(appLaunchLog)
                }

                // The dynamic link target wins over the raw intent data
                val url = pendingDynamicLinkData?.link ?: checkNotNull(originalIntent.data)
                deepLinkNavigationEventLog.sendDeepLinkNavigationEvent(url.toString(), "InitialScreenLauncher")
                initialScreenIntentFactory.createInitialScreenIntentFromUri(hostActivity, url)
            } else if (launchRecipeIdValue > -1L) {
                send(AppLaunchLog.launchByWidget("RECIPE"))
                Timber.d("launchRecipe: %s", launchRecipeIdValue)
                initialScreenIntentFactory.createInitialScreenIntentFromDestinationParams(
                    hostActivity,
                    DestinationParams.RecipeDetailByWidget(launchRecipeId)
                )
            } else if (originalIntent.getBooleanExtra("start_by_widget", false)) {
                send(AppLaunchLog.launchByWidget("LAUNCH"))
                initialScreenIntentFactory.createInitialScreenIntentFromDestinationParams(hostActivity, DestinationParams.LaunchByWidget)
            } else if (originalIntent.getBooleanExtra("search_by_widget", false)) {
                send(AppLaunchLog.launchByWidget("SEARCH"))
                initialScreenIntentFactory.createInitialScreenIntentFromDestinationParams(hostActivity, DestinationParams.InputSearchKeywordByWidget)
            } else if (originalIntent.getBooleanExtra("voice_by_widget", false)) {
                send(AppLaunchLog.launchByWidget("VOICE"))
                initialScreenIntentFactory.createInitialScreenIntentFromDestinationParams(hostActivity, DestinationParams.InputSearchVoiceByWidget)
            } else {
                // A notification that opens the app as the launcher does (the thanks campaign's)
                // carries its push-open Hakari key without a push type.
                originalIntent.getStringExtra("push_opened_hakari_log")?.takeIf { it.isNotEmpty() }?.let { sendHakariLog(it) }
                // Also reached when the intent has no push type, no data, and no widget extras,
                // for example a plain launcher tap.
                makeNormallyIntent(hostActivity)
            }
        }
    }

    /**
     * Uses 0 as the "no notification" value: an intent without notification_id, or with id 0,
     * cancels nothing.
     */
    private fun cancelNotification(hostActivity: FragmentActivity, originalIntent: Intent) {
        val notificationManager = hostActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationId = originalIntent.getIntExtra("notification_id", 0)
        if (notificationId != 0) {
            notificationManager.cancel(notificationId)
        }
    }

    /**
     * Bridges a Play services Task to a coroutine and waits at most timeMillisForAwaitingTask
     * milliseconds, after which withTimeout throws TimeoutCancellationException. The listeners are
     * registered against the activity, so the Task API removes them when that activity stops.
     */
    private suspend fun <T> Task<T>.await(hostActivity: Activity): T? = withTimeout(timeMillisForAwaitingTask) {
        suspendCancellableCoroutine<T> { cancellableContinuation ->
            addOnCanceledListener(hostActivity) { cancellableContinuation.cancel() }
            addOnSuccessListener(hostActivity) { cancellableContinuation.resume(it) }
            addOnFailureListener(hostActivity) { cancellableContinuation.resumeWithException(it) }
        }
    }

    /**
     * Every fallback to the default screen sends the normal-launch AppLaunchLog before the intent
     * is built.
     */
    private fun makeNormallyIntent(hostActivity: FragmentActivity): Intent {
        send(AppLaunchLog.launchByNormal())
        return initialScreenIntentFactory.createDefaultInitialScreenIntent(hostActivity)
    }

    /**
     * Public so that callers and tests can send Puree logs through this instance.
     */
    fun sendPureeLog(log: PureeLog) {
        Puree.send(log)
    }

    fun sendHakariLog(keyword: String) {
        HakariLog.send(keyword)
    }

    companion object {
        /**
         * Timeout, in milliseconds, for the dynamic link Task in await.
         */
        private const val timeMillisForAwaitingTask = 1000L
    }
}
