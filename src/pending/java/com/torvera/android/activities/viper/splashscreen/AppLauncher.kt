/*
 * Turns the Intent that opened the splash screen into the Intent of the screen to show, sends
 * analytics logs on the way, starts that screen and closes the splash activity. launchApp starts a
 * coroutine on the activity's lifecycleScope and calls makeLaunchIntent, which runs on the IO
 * dispatcher. That function first clears the tapped notification, then takes one of three paths in
 * a fixed order: push extras, then widget extras when the Intent has no data URI, then a Firebase
 * Dynamic Link or the raw data URI. Any exception thrown on these paths is caught in launchApp and
 * replaced by the plain main-screen Intent from makeNormallyIntent.
 */
package com.torvera.android.activities.viper.splashscreen

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.torvera.android.activities.logs.DeepLinkNavigationEventLog
import com.torvera.android.activities.navigation.AppLaunchIntentFactory
import com.torvera.android.activities.navigation.Destination
import com.torvera.android.activities.navigation.PushEventLog
import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.AppLaunchLog
import com.torvera.android.activities.puree.daifuku.logs.category.RemindPushAfterLpLog
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.puree.logs.LaunchByPushDetailLog
import com.torvera.android.activities.puree.logs.LaunchByPushLog
import com.torvera.android.activities.puree.logs.LaunchByPushOtherLog
import com.torvera.android.activities.puree.logs.PushNotificationLog
import com.torvera.android.activities.puree.logs.PushSearchLog
import com.torvera.android.activities.puree.logs.RecipeAuthorNotificationTapActivityLog
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.puree.PureeLog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * Holds no mutable state; every call works only on the passed Intent and on these injected
 * collaborators.
 */
class AppLauncher(
    private val appLaunchIntentFactory: AppLaunchIntentFactory,
    private val googleApiAvailability: GoogleApiAvailability,
    private val firebaseDynamicLinks: FirebaseDynamicLinks,
    private val appDestinationFactory: AppDestinationFactory,
    private val appInfoUseCase: AppInfoUseCase,
    private val deepLinkNavigationEventLog: DeepLinkNavigationEventLog,
) {

    private fun FragmentActivity.cancelNotification(intent: Intent) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A missing extra reads as 0, and 0 is treated as "no notification", so a notification
        // posted with id 0 is never cancelled here.
        val notificationId = intent.getIntExtra("notification_id", 0)
        if (notificationId != 0) {
            notificationManager.cancel(notificationId)
        }
    }

    internal fun FragmentActivity.makeNormallyIntent(): Intent {
        // Fallback target for unknown push types, widget-less launches without data and any
        // exception caught in launchApp; it logs a normal launch every time it is called.
        AppLaunchLog.launchByNormal().send()
        return Intent(this, TorveraMainActivity::class.java).apply {
            action = Intent.ACTION_MAIN
        }
    }

    /**
     * 起動すべきActivityのインテントを生成する関数。
     * この関数は IO スレッドで実行する。
     *
     * @return 起動すべきActivityのIntent
     */
    @SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
    internal suspend fun FragmentActivity.makeLaunchIntent(incomingIntent: Intent): Intent = withContext(Dispatchers.IO) {
        // Runs before any parsing, so the notification is dismissed even when a later step throws
        // and the launch falls back.
        cancelNotification(incomingIntent)

        val pushType = incomingIntent.getStringExtra("push_launch_type")
        val pushNotificationId = incomingIntent.getStringExtra("publicPushNotificationId")
        // The -1 sentinel is checked only by the widget path below; the push "recipe_detail" case
        // reads the same key as a String instead.
        val recipeId = incomingIntent.getLongExtra("recipe_id", -1L)
            .also { Timber.d("intent.data: ${incomingIntent.dataString}") }
            .also { Timber.d("pushType: $pushType") }

        // Every push branch returns, so the widget and dynamic-link code below only sees Intents
        // without "push_launch_type".
        if (pushType != null) {
            Timber.d("ID CHECK:main received id:%s", pushNotificationId)

            val pushNotificationCategory = incomingIntent.getStringExtra("category")

            // Sent for every push type, including unknown ones that end in the else branch.
            sendPureeLog(
                PushNotificationLog(
                    categoryId = pushNotificationId,
                    action = "did_tap_push_notification",
                    category = pushNotificationCategory
                )
            )

            // isEmpty is true for both null and "", so a push without a public id is logged as an
            // "other" launch.
            if (!TextUtils.isEmpty(pushNotificationId)) {
                val openWithPushAction = incomingIntent.getBooleanExtra("launch_from_action_button", false)
                sendPureeLog(LaunchByPushLog(pushType, pushNotificationId, openWithPushAction))
            } else {
                sendPureeLog(LaunchByPushOtherLog(pushType))
            }

            when (pushType) {
                "kitchen_report" -> {
                    val subcategory = incomingIntent.getStringExtra("subcategory")
                    sendPureeLog(LaunchByPushDetailLog(pushType, pushNotificationId = pushNotificationId, category = "kitchen_report", subcategory = subcategory))
                    sendPureeLog(RecipeAuthorNotificationTapActivityLog("kitchen_report", subcategory))

                    return@withContext appLaunchIntentFactory.createAppLaunchIntentFromDestinationParams(this@makeLaunchIntent, DestinationParams.KITCHEN_REPORT).apply {
                        // Assigning flags replaces whatever flags the factory set, unlike addFlags
                        // in the support_contact branch, which keeps them.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                }
                "recipe_report" -> {
                    val subcategory = incomingIntent.getStringExtra("subcategory")
                    // Logged with type "kitchen_report" and category "recipe_report", and opens
                    // the same KITCHEN_REPORT destination as the case above.
                    sendPureeLog(LaunchByPushDetailLog("kitchen_report", pushNotificationId = pushNotificationId, category = "recipe_report", subcategory = subcategory))
                    sendPureeLog(RecipeAuthorNotificationTapActivityLog("recipe_report", subcategory))

                    return@withContext appLaunchIntentFactory.createAppLaunchIntentFromDestinationParams(this@makeLaunchIntent, DestinationParams.KITCHEN_REPORT)
                        .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                }
                "receive_tsukurepo" -> {
                    sendPureeLog(LaunchByPushDetailLog("waiting_tsukurepo", pushNotificationId = pushNotificationId))

                    return@withContext appLaunchIntentFactory.createAppLaunchIntentFromDestinationParams(this@makeLaunchIntent, DestinationParams.RECEIVED_TSUKUREPO)
                        .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                }
                "visited_history" -> {
                    // Only the common tap logs are sent for this type, and the factory's flags are
                    // left unchanged.
                    return@withContext appLaunchIntentFactory.createAppLaunchIntentFromDestinationParams(this@makeLaunchIntent, DestinationParams.VISITED_HISTORY)
                }
                "recipe_detail" -> {
                    // The id arrives as a String extra: "123" becomes 123, while a missing or
                    // non-numeric value becomes 0.
                    return@withContext appLaunchIntentFactory.createAppLaunchIntentFromDestinationParams(
                        this@makeLaunchIntent,
                        DestinationParams.RECIPE_DETAIL(incomingIntent.getStringExtra("recipe_id")?.toLongOrNull() ?: 0L)
                    )
                }
                "information" -> {

                    val informationType = incomingIntent.getStringExtra("information_type")
                    // A missing URL throws IllegalStateException here; launchApp catches it and
                    // opens the main screen instead.
                    val informationUrl = checkNotNull(incomingIntent.getStringExtra("informationUrl"))
                    val hakariLogContent = incomingIntent.getStringExtra("push_opened_hakari_log")
                    // The Hakari log is sent only when the extra holds a non-empty string.
                    if (!hakariLogContent.isNullOrEmpty()) {
                        sendHakariLog(hakariLogContent)
                    }

                    @Suppress("UNCHECKED_CAST")
                    val pushEventLog = incomingIntent.getSerializableExtra("push_information_event_log") as? PushEventLog
                    // The safe cast yields null for a missing or differently typed extra, so only
                    // an explicit LP_REMINDER sends the reminder log.
                    if (pushEventLog == PushEventLog.LP_REMINDER) {
                        RemindPushAfterLpLog.openPush().send()
                    }

                    // startsWith is a prefix test, so both "http" and "https" URLs go to the
                    // in-app WEB destination even when informationType is null. Type "inapp"
                    // forces WEB for any URL; anything else is parsed as a URI and routed by the
                    // factory.
                    if (informationType == "inapp" || informationUrl.startsWith("http")) {
                        return@withContext appLaunchIntentFactory.createAppLaunchIntentFromDestinationParams(this@makeLaunchIntent, DestinationParams.WEB(informationUrl))
                    } else {
                        return@withContext appLaunchIntentFactory.createAppLaunchIntentFromUri(this@makeLaunchIntent, Uri.parse(informationUrl))
                    }
                }
                "keyword" -> {
                    val keyword = incomingIntent.getStringExtra("recommendedKeyword")

                    sendPureeLog(LaunchByPushDetailLog(pushType, keyword = keyword, pushNotificationId = pushNotificationId))
                    sendPureeLog(PushSearchLog(pushNotificationId))

                    // requireNotNull throws IllegalArgumentException when the keyword extra is
                    // absent, which leads to the normal-launch fallback.
                    return@withContext appLaunchIntentFactory.createAppLaunchIntentFromDestinationParams(this@makeLaunchIntent, DestinationParams.RECIPE_SEARCH(requireNotNull(keyword)))
                }
                "ingredient" -> {
                    val ingredientFood = incomingIntent.getStringExtra("ingredient_food")

                    sendPureeLog(
                        LaunchByPushDetailLog(
                            "food_ingredient",
                            keyword = ingredientFood,
                            pushNotificationId = pushNotificationId
                        )
                    )

                    return@withContext appLaunchIntentFactory.createAppLaunchIntentFromDestinationParams(
                        this@makeLaunchIntent,
                        DestinationParams.DELICIOUS_WAY(requireNotNull(ingredientFood))
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                }

                "zendesk_notification" -> {
                    // Missing or non-numeric ids become -1 before they are passed to the factory.
                    val messageId = incomingIntent.getStringExtra("message_id")?.toLongOrNull() ?: -1L
                    val ticketId = incomingIntent.getStringExtra("ticket_id")?.toLongOrNull() ?: -1L

                    // The cast throws ClassCastException if the factory returns another
                    // Destination kind; launchApp's runCatching turns that into a normal launch.
                    return@withContext (
                        appDestinationFactory
                            .createSupportTicketDetailActivityIntent(this@makeLaunchIntent, ticketId, messageId) as Destination.ActivityDestination
                        )
                        .intent
                        .apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                }

                "support_contact" -> {
                    // Unlike the zendesk case, the message id is passed on as a nullable String
                    // without parsing.
                    val messageId = incomingIntent.getStringExtra("message_id")
                    return@withContext (
                        appDestinationFactory
                            .createSeriousMessageActivityIntent(this@makeLaunchIntent, messageId) as Destination.ActivityDestination
                        )
                        .intent
                        .apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                }

                else -> {
                    // Logged as an error, not thrown, so an unknown type still opens the main
                    // screen.
                    Timber.e(IllegalArgumentException("invalid push type: $pushType"))
                    return@withContext makeNormallyIntent()
                }
            }
        }

        // Widget extras are honoured only when there is no data URI. The first matching condition
        // wins: recipe_id 42 together with start_by_widget true opens the recipe detail for 42.
        if (incomingIntent.data == null) {
            return@withContext when {
                recipeId > -1L -> {
                    // The WidgetCategory enum name is the category string sent in the widget
                    // launch log.
                    AppLaunchLog.launchByWidget(WidgetCategory.RECIPE.name).send()
                    Timber.d("launchRecipe: %s", recipeId)
                    appLaunchIntentFactory.createAppLaunchIntentFromDestinationParams(this@makeLaunchIntent, DestinationParams.RECIPE_DETAIL_BY_WIDGET(recipeId))
                }

                incomingIntent.getBooleanExtra("start_by_widget", false) -> {
                    AppLaunchLog.launchByWidget(WidgetCategory.LAUNCH.name).send()
                    appLaunchIntentFactory.createAppLaunchIntentFromDestinationParams(this@makeLaunchIntent, DestinationParams.LAUNCH_BY_WIDGET)
                }

                incomingIntent.getBooleanExtra("search_by_widget", false) -> {
                    AppLaunchLog.launchByWidget(WidgetCategory.SEARCH.name).send()
                    appLaunchIntentFactory.createAppLaunchIntentFromDestinationParams(this@makeLaunchIntent, DestinationParams.INPUT_SEARCH_KEYWORD_BY_WIDGET)
                }

                incomingIntent.getBooleanExtra("voice_by_widget", false) -> {
                    AppLaunchLog.launchByWidget(WidgetCategory.VOICE.name).send()
                    appLaunchIntentFactory.createAppLaunchIntentFromDestinationParams(this@makeLaunchIntent, DestinationParams.INPUT_SEARCH_VOICE_BY_WIDGET)
                }

                else -> {
                    makeNormallyIntent()
                }
            }
        }

        // The dynamic-link lookup is attempted only when Play Services reports SUCCESS; any other
        // status goes straight to the Intent's own URI.
        val availabilityCode = googleApiAvailability.isGooglePlayServicesAvailable(this@makeLaunchIntent)
        Timber.d("PlayServices Status: %s", googleApiAvailability.getErrorString(availabilityCode))

        var data: PendingDynamicLinkData? = null
        if (availabilityCode == ConnectionResult.SUCCESS) {
            // runCatching catches every Throwable, including the timeout thrown by await, so a
            // slow or failing lookup is only logged and data stays null.
            runCatching { firebaseDynamicLinks.getDynamicLink(incomingIntent).await(this@makeLaunchIntent) }
                .onSuccess {
                    Timber.d("Success firebase dynamic links ${it?.link}")
                    data = it
                }
                .onFailure {
                    Timber.e(it, "Firebase failed dynamic links")
                }
        }

        // Sent only when a dynamic link was resolved; cpb and transfer_source are null when the
        // link has no such query parameters.
        data?.let { d ->
            val cpbText = d.link?.getQueryParameter("cpb")
            val transferSource = d.link?.getQueryParameter("transfer_source")
            AppLaunchLog.launchByDynamicLink(d.link.toString(), cpbText, transferSource, appInfoUseCase.isFirstLaunch()).send()
        }

        // A resolved dynamic link takes priority over the Intent's URI; the Intent's data is
        // already known to be non-null here because the null case returned above.
        val uri = data?.link ?: checkNotNull(incomingIntent.data)
        deepLinkNavigationEventLog.sendDeepLinkNavigationEvent(uri.toString(), "AppLauncher")

        return@withContext appLaunchIntentFactory.createAppLaunchIntentFromUri(this@makeLaunchIntent, uri)
    }

    /**
     * Suspends until the Play Services Task completes. A success resumes with its result, which
     * may be null, a failure rethrows its exception, and a cancel cancels the coroutine.
     * withTimeout throws TimeoutCancellationException after 1000 ms. The listeners are registered
     * against the activity, so Play Services drops them when the activity stops.
     */
    private suspend fun <T> Task<T>.await(activity: Activity): T? = withTimeout(timeMillis = 1_000L) {
        suspendCancellableCoroutine { continuation ->
            addOnCanceledListener(activity) { continuation.cancel() }
            addOnSuccessListener(activity) { result: T? -> continuation.resume(result) }
            addOnFailureListener(activity) { e: Exception -> continuation.resumeWithException(e) }
        }
    }

    /**
     * インテントデータに従ってアプリを起動する
     * 1. 通常起動　:　インテントにデータが何も含まれていない場合.
     * 2. Widget起動 :　インテントからWidgetの起動パターンとして判断できるデータが含まれている場合.
     * 3. Push起動   :  インテントにPush起動の為のタイプと詳細を示すデータがついている場合.
     * 4. それ以外  :  Dynamic Link.
     */
    fun FragmentActivity.launchApp(incomingIntent: Intent) {
        // lifecycleScope cancels the coroutine when the activity is destroyed, so neither
        // startActivity nor finish runs after that.
        lifecycleScope.launch {
            // Every throwable from makeLaunchIntent ends in the fallback, so exactly one Activity
            // is started per launch. The fallback Intent is built on the main thread, outside the
            // IO context.
            runCatching { makeLaunchIntent(incomingIntent) }
                .getOrElse {
                    Timber.e(it, "failed to launch app, so launch normally")
                    makeNormallyIntent()
                }
                .also { startActivity(it) }
            // Called after startActivity so the splash activity does not stay in the back stack
            // under the launched screen.
            finish()
        }
    }


    /**
     * Delegates straight to HakariLog; it is used only for the "push_opened_hakari_log" extra of
     * "information" pushes.
     */
    fun sendHakariLog(keyword: String) {
        HakariLog.send(keyword)
    }

    /**
     * Every Puree log in the push path goes through this method, which hands it to Puree.send
     * unchanged.
     */
    fun sendPureeLog(log: PureeLog) {
        Puree.send(log)
    }

    /**
     * Only the names are used, as category strings in AppLaunchLog.launchByWidget; declaration
     * order has no effect here.
     */
    enum class WidgetCategory { LAUNCH, RECIPE, SEARCH, VOICE }
}
