package com.torvera.android.activities.viper.splashscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewStub
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.splashscreen.SplashScreenEvent
import com.torvera.android.activities.datastore.splashscreen.UserStatus
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.logs.DeepLinkNavigationEventLog
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUri
import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.puree.logs.AutoLoginRefererLog
import com.torvera.android.activities.puree.logs.UserRegistrationLog
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.splash.R
import com.torvera.android.activities.splash.initialscreen.InitialScreenLauncher
import com.torvera.android.activities.splash.viper.SplashScreenContract
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.navigation.getNavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.usecase.accountmergingauthorizationcode.AccountMergingAuthorizationCodeUseCase
import com.torvera.android.activities.usecase.accountmergingauthorizationcode.DuplicateSubscriptionMergeException
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase
import com.torvera.android.activities.utils.DeviceUtils
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.time.Instant
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    @Inject
    lateinit var accountMergingAuthorizationCodeUseCase: AccountMergingAuthorizationCodeUseCase

    @Inject
    lateinit var appActivityResultContractFactory: AppActivityResultContractFactory

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var appInfoUseCase: AppInfoUseCase

    @Inject
    lateinit var appVersion: AppVersion

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var deepLinkNavigationEventLog: DeepLinkNavigationEventLog

    @Inject
    lateinit var initialScreenIntentFactory: InitialScreenIntentFactory

    @Inject
    lateinit var interactor: SplashScreenContract.Interactor

    /**
     * Built in onCreate from injected dependencies before initialize runs, because most of the
     * routing paths below use it.
     */
    private lateinit var initialScreenLauncher: InitialScreenLauncher

    /**
     * Looked up on each access, so setContentView must have run first; displaySplash sets its
     * layout resource.
     */
    private val viewStubSplash: ViewStub
        get() = findViewById(R.id.view_stub_splash)

    /**
     * Starts as an empty disposable so onDestroy can dispose it even when no subscription was
     * made, as on the skip-splash and auto-login paths.
     */
    private var disposable: Disposable = Disposables.empty()

    @Suppress("kotlin:S3776")
    private fun initialize() {
        // Runs on every launch that does not skip the splash, with the current version code and
        // time.
        appInfoUseCase.updateAppInfo(appVersion.versionCode, Instant.now())
        // Must run before the wait is computed, because it sets nonDefaultSplashScreenSetAt.
        displaySplash(torveraAccount.cachedUser)

        // NOTE デフォルト以外のスプラッシュは表示してから最低 500ms 表示し続ける
        val splashScreenStayingElapsedTime: Long = nonDefaultSplashScreenSetAt
            ?.let { 500L - (Instant.now().toEpochMilli() - it.toEpochMilli()) }
            ?: 0L
        // The value above is the time still owed toward 500 ms. A splash set 120 ms ago gives 380.
        // One set 700 ms ago gives -200, which is clamped to 0 here. The default splash has a null
        // timestamp and gives 0.
        val splashScreenStayingRemainingTime =
            0L.coerceAtLeast(splashScreenStayingElapsedTime)
        // Used only on the normal path; the auto-login path waits the same length with a coroutine
        // delay instead.
        val delaySchedule = Single
            .timer(
                splashScreenStayingRemainingTime,
                TimeUnit.MILLISECONDS,
                Schedulers.computation()
            )

        val intentData = intent.data
            ?.takeIf { it.scheme == "torvera" && it.host == "autologin" }

        // NOTE AutoLogin
        if (intentData != null) {
            val authorizationCode = intentData.getQueryParameter("code")
            val nextAction = intentData.getQueryParameter("next_page")?.let { Uri.parse(it) }
            val via = intentData.getQueryParameter("via")
            // A missing or non-numeric uid becomes null instead of failing.
            val uid = intentData.getQueryParameter("uid")?.toLongOrNull()?.let(::UserId)
            if (via == "registration") {
                // Sent before the login check, so it is logged even when the code is missing or
                // login is unavailable.
                UserRegistrationLog.sendActivatedBrowserLog(uid)
            }

            lifecycleScope.launch {
                // Without usable login or a non-blank code, no merge is tried, and the next_page
                // link (possibly null) is passed on as the data of an otherwise empty intent.
                if (!torveraAccount.loginAvailable() || authorizationCode == null || authorizationCode.isBlank()) {
                    initialScreenLauncher.navigateInitialScreen(
                        this@SplashScreenActivity,
                        Intent().apply { data = nextAction }
                    )
                } else {
                    // Read from the cached user before the merge starts, so it reflects the state
                    // from before this login.
                    val isPremiumUser = torveraAccount.cachedUser.isPremiumUser()
                    // The merge and the minimum splash wait run concurrently, so the splash lasts
                    // as long as the slower of the two.
                    val accountMergingResultDeferred = async {
                        accountMergingWithAuthCode(authorizationCode, via)
                    }
                    val splashScreenStayingRemainingTimeDeferred = async {
                        delay(splashScreenStayingRemainingTime)
                        true
                    }

                    val result = awaitAll(
                        accountMergingResultDeferred,
                        splashScreenStayingRemainingTimeDeferred
                    )
                    // The first result is the merge's Intent or null; the second is the delay's
                    // true and is not used.
                    val nextIntentData = (result[0] as? Intent)
                    // Premium users go to the subscription restore screen whatever the merge
                    // returned.
                    if (isPremiumUser) {
                        val intent = appDestinationFactory
                            .createGooglePlaySubscriptionRestoreActivity(
                                this@SplashScreenActivity,
                                isRestoring = true
                            )
                        this@SplashScreenActivity.getNavigationController().navigate(intent)
                    } else if (nextIntentData != null) {
                        // The after-login intent is opened and this activity finished. The else
                        // branch falls back to next_page when the merge failed or produced no
                        // intent.
                        this@SplashScreenActivity.getNavigationController()
                            .navigateActivity(nextIntentData)
                        this@SplashScreenActivity.getNavigationController()
                            .finishActivity()
                    } else {
                        initialScreenLauncher.navigateInitialScreen(
                            this@SplashScreenActivity,
                            Intent().apply { data = nextAction }
                        )
                    }
                }
            }
        } else {
            // スプラッシュの待機時間とユーザーデータの更新の両方が終わるのを待つ
            disposable = Single.zip(
                delaySchedule,
                torveraAccount.updateUserData()
            ) { _, _ -> }
                .subscribeOnIO()
                .subscribe(
                    {
                        // Runs only after both the timer and updateUserData succeed. The
                        // walkthrough flag is set before launching, so the walkthrough shows once;
                        // its result callback from onCreate then opens the initial screen.
                        if (appInfoUseCase.isFirstLaunch && !appInfoUseCase.isWalkthroughDisplayed) {
                            appInfoUseCase.setWalkthroughDisplayed()
                            walkthroughLauncher.launch(Unit)
                        } else {
                            initialScreenLauncher.navigateInitialScreen(this, intent)
                        }
                    },
                    {
                        // A failed refresh or timer still continues to the initial screen with the
                        // original launch intent.
                        Timber.w(it, "failed to update user data")
                        initialScreenLauncher.navigateInitialScreen(this, intent)
                    }
                )
        }
    }

    /**
     * Set when an event splash is chosen and cleared for the default one; initialize reads it
     * right after displaySplash to compute the minimum wait.
     */
    private var nonDefaultSplashScreenSetAt: Instant? = null

    @Suppress("w:CyclomaticComplexMethod", "kotlin:S3776")
    private fun displaySplash(
        currentUser: TorveraUser?
    ) = when {
        // Premium is checked before communication means, so a premium user maps to PS. A user with
        // neither maps to NO_USER_ID, the same as a missing user.
        currentUser == null -> UserStatus.NO_USER_ID
        currentUser.premiumStatus -> UserStatus.PS
        currentUser.hasCommunicationMeans() -> UserStatus.NON_PS_WITH_USER_ID
        else -> UserStatus.NO_USER_ID
    }.let { userStatus ->
        interactor.fetchAvailableSplashScreenEventAtTime(
            lastUserStatus = userStatus,
            time = LocalDateTime.now(),
            isTablet = DeviceUtils.isTablet(this)
        )
    }.let { event ->
        if (event != null) {
            // This timestamp starts the 500 ms minimum; the event is also saved with the current
            // time through the interactor.
            nonDefaultSplashScreenSetAt = Instant.now()
            interactor.saveLastDisplayedEvent(
                identifier = event.identifier,
                time = LocalDateTime.now()
            )
            // Seasonal campaigns use a fixed layout; any other event supplies its layout resource
            // through payload.
            viewStubSplash.layoutResource =
                if (event is SplashScreenEvent.SeasonalCampaign) {
                    R.layout.splash_seasonal_campaign
                } else {
                    event.payload
                }
        } else {
            nonDefaultSplashScreenSetAt = null
            // No event means the default layout and no minimum wait.
            viewStubSplash.layoutResource = R.layout.view_splash_default
        }
    }

    /**
     * Returns the interactor's after-login intent on success, or null on any failure so the caller
     * can fall back to the initial screen.
     */
    suspend fun accountMergingWithAuthCode(authorizationCode: String, via: String?): Intent? {
        return suspendRunCatching {
            accountMergingAuthorizationCodeUseCase(authorizationCode)
        }
            .onSuccess {
                Timber.d("success authenticate with authorization code")
                // onSuccess only logs here; fold then decides the return value.
                Puree.send(AutoLoginRefererLog("success", via))
            }
            .fold(
                onSuccess = {
                    interactor.afterLoginIntent
                },

                onFailure = {
                    if (it is DuplicateSubscriptionMergeException) {
                        // Only the duplicate subscription case shows a toast. Every failure logs,
                        // sends the failure referer log and clears the stored after-login intent.
                        ToastUtils.showLong(this, R.string.duplicated_google_play_subscription)
                    }
                    Timber.w(it, "failure authenticate with authorization code")
                    Puree.send(AutoLoginRefererLog("failure", via))
                    interactor.clearAfterLoginIntent()
                    null
                }
            )
    }

    /**
     * False when the intent is null or lacks the extra that createIntent sets.
     */
    private fun isSkipSplash(): Boolean = intent
        ?.getBooleanExtra("extra_is_skip_splash", false) ?: false

    /**
     * Assigned in onCreate before initialize can launch it.
     */
    private lateinit var walkthroughLauncher: ActivityResultLauncher<Unit>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialScreenLauncher = InitialScreenLauncher(
            initialScreenIntentFactory = initialScreenIntentFactory,
            googleApiAvailability = GoogleApiAvailability.getInstance(),
            firebaseDynamicLinks = FirebaseDynamicLinks.getInstance(),
            appActivityDestinationFactory = appDestinationFactory,
            appInfoUseCase = appInfoUseCase,
            deepLinkNavigationEventLog = deepLinkNavigationEventLog
        )
        // Whatever the walkthrough returns, the initial screen opens with this activity's launch
        // intent.
        walkthroughLauncher =
            getNavigationController().registerForActivityResult(
                appActivityResultContractFactory
                    .createWalkthroughActivityResultContract()
            ) {
                initialScreenLauncher.navigateInitialScreen(
                    this,
                    intent
                )
            }

        // Needed before initialize, which reaches the view stub through findViewById.
        setContentView(R.layout.activity_splash_screen)
        // Skipping starts the default initial screen and finishes at once, so initialize, the app
        // info update and the splash choice never run.
        if (isSkipSplash()) {
            startActivity(
                initialScreenIntentFactory
                    .createDefaultInitialScreenIntent(this)
            )
            finish()
        } else {
            initialize()
        }
    }

    override fun onDestroy() {
        Timber.d("onDestroy")
        // Disposing stops a pending wait or refresh so its callbacks do not navigate after
        // destruction; the auto-login coroutine is tied to lifecycleScope instead.
        disposable.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * The boolean becomes the extra read by isSkipSplash.
         */
        fun createIntent(context: Context, isSkipSplash: Boolean): Intent {
            return Intent(context, SplashScreenActivity::class.java).apply {
                putExtra("extra_is_skip_splash", isSkipSplash)
            }
        }

        /**
         * Builds a VIEW intent marked as an in-app information push. The landing page URL for
         * PS_ANDROID_APP_LP, with KombuLogger params appended, is stored as a string extra, and
         * the given key is passed through unchanged.
         */
        fun createIntentForWebNotification(
            context: Context,
            serverSettings: ServerSettings,
            kombuContext: KombuLogger.KombuContext,
            pushOpenHakariKey: String
        ): Intent {
            return Intent(context, SplashScreenActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                putExtra("push_launch_type", "information")
                putExtra("information_type", "inapp")
                putExtra(
                    "informationUrl",
                    KombuLogger.appendKombuParamsToUri(
                        serverSettings.torveraWebUri(TorveraWebContents.PS_ANDROID_APP_LP),
                        kombuContext
                    ).toString()
                )
                putExtra(
                    "push_opened_hakari_log",
                    pushOpenHakariKey
                )
            }
        }
    }
}
