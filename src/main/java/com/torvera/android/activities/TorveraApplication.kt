/*
 * Sets up app-wide services when the process starts and supplies the Coil image loader the rest of
 * the app shares. onCreate runs a fixed order of steps: the launch-time and debug hooks, the API
 * client callback, global Rx error handlers and Koin, Crashlytics, ads, the Puree logger,
 * WorkManager, data migrations, notification channels, launch tasks, and finally the activity and
 * process lifecycle observers. Every @Inject field is lateinit and is read inside onCreate, so all
 * of them must be set before it runs, or the first read throws
 * UninitializedPropertyAccessException. compositeDisposable holds the image-cache deletion
 * subscription and is disposed in onTerminate, which also stops Koin.
 */
package com.torvera.android.activities

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.webkit.WebView
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.accountmigration.AccountMigrator
import com.torvera.android.activities.api.config.ApiHost
import com.torvera.android.activities.base.R
import com.torvera.android.activities.campaign.pslppushnotification.PsLPPushNotificationCreator
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.appinitialization.isStaff
import com.torvera.android.activities.datastore.searchhistory.migration.SearchHistoryMigration
import com.torvera.android.activities.datastore.supportcontact.SupportContactRepository
import com.torvera.android.activities.garage.PantryApiClientCallback
import com.torvera.android.activities.infra.AppSettings
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.infra.commons.UserAgent
import com.torvera.android.activities.infra.utils.deleteImageCache
import com.torvera.android.activities.logs.crashlytics.CrashlyticsSettings
import com.torvera.android.activities.logs.crashlytics.CrashlyticsTree
import com.torvera.android.activities.network.authcenter.TorveraAuth
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.network.garage.authenticator.TorveraAuthenticator
import com.torvera.android.activities.network.garage.deviceguest.DeviceGuestCredentialsStore
import com.torvera.android.activities.network.garage.interceptor.TorveraAuthInterceptor
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.AppLaunchTimeProvider
import com.torvera.android.activities.puree.LogSessionProvider
import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.PureeConfigurator
import com.torvera.android.activities.puree.logs.NotificationStatusLog
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.tools.TrackingIdManager
import com.torvera.android.activities.ui.components.coil.coilAuthorizationHeaderAllowedHosts
import com.torvera.android.activities.ui.components.coil.PrivateImageUrlMapper
import com.torvera.android.activities.ui.components.coil.TofuMapper
import com.torvera.android.activities.ui.components.coil.WebpInterceptor
import com.torvera.android.activities.ui.navigation.PushRouting
import com.torvera.android.activities.ui.types.tofu.PrivateImageUrl
import com.torvera.android.activities.ui.types.tofu.TofuResource
import com.torvera.android.activities.usecase.pslppushnotificationschedule.PsLPPushNotificationScheduleUseCase
import com.torvera.android.ads.Ads
import com.torvera.android.ui.views.navigation.navWrapperModule
import com.torvera.android.user.userModule
import com.torvera.android.premium.premiumModule
import com.torvera.android.search.searchModule
import com.torvera.android.comment.commentModule
import com.torvera.android.feed.feedModule
import com.torvera.android.recipe.recipeModule
import com.torvera.android.settings.settingsModule
import com.torvera.android.block.blockModule
import com.torvera.android.moderationmessage.moderationMessageModule
import com.torvera.android.challenges.challengesModule
import com.torvera.android.ingredients.ingredientsModule
import com.torvera.android.onboarding.regionSelectionModule
import com.torvera.android.recipeactivity.recipeReportModule
import com.torvera.android.logend.LogendClient
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.time.LocalDateTime
import javax.inject.Inject
import com.torvera.puree.kotlin.output.PureeOutput
import com.squareup.leakcanary.RefWatcher
import okhttp3.OkHttpClient
import okio.Path.Companion.toOkioPath
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import com.torvera.android.inappbrowser.inAppBrowserModule
import org.koin.core.context.stopKoin
import timber.log.Timber

/**
 * Subclasses supply initializeDebugFeatures. The class acts as Coil's ImageLoaderFactory, so Coil
 * builds its singleton loader through newImageLoader.
 */
abstract class TorveraApplication : Application(), ImageLoaderFactory {

    /**
     * HTTP client handed to the ads SDK in setupAds; the image loader uses the separate
     * okhttpClient field below.
     */
    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var appSettings: AppSettings

    /**
     * Base client for image requests; newImageLoader copies it through newBuilder, so the auth and
     * WebP interceptors added there are not added to this instance.
     */
    @Inject
    lateinit var okhttpClient: OkHttpClient

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var userAgent: UserAgent

    @Inject
    lateinit var appVersion: AppVersion

    @Inject
    lateinit var torveraAuth: TorveraAuth

    @Inject
    lateinit var logendClient: LogendClient

    @Inject
    lateinit var deviceGuestCredentialsStore: DeviceGuestCredentialsStore

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var pantryApiClient: PantryApiClient

    /**
     * Builds the worker factory passed to WorkManager.initialize in onCreate.
     */
    @Inject
    internal lateinit var torveraWorkerFactoryFactory: TorveraWorkerFactory.Factory

    @Inject
    lateinit var trackingIdManager: TrackingIdManager

    @Inject
    lateinit var logSessionProvider: LogSessionProvider

    @Inject
    internal lateinit var accountMigrator: AccountMigrator

    @Inject
    lateinit var supportContactRepository: SupportContactRepository

    @Inject
    lateinit var searchHistoryMigration: SearchHistoryMigration

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var pushRouting: PushRouting

    @Inject
    lateinit var psLPPushNotificationScheduleUseCase: PsLPPushNotificationScheduleUseCase

    /**
     * Only one element of this set is used: setupLogger passes firstOrNull, so an empty set gives
     * Puree a null log viewer.
     */
    @Inject
    lateinit var outLogViewer: Set<@JvmSuppressWildcards PureeOutput>

    /**
     * Holds only the image-cache deletion started in executeAppLaunchTasks; other subscriptions in
     * this class are not added to it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Registered last in onCreate on the process lifecycle, so onStop fires when the whole app
     * moves to the background, not when a single activity stops.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        @SuppressLint("CheckResult")
        override fun onStop(owner: LifecycleOwner) {
            val currentDateTime = LocalDateTime.now()
            // The decision is made for the moment the app is backgrounded. When the use case emits
            // true, the notification is posted; false does nothing, and map only yields Unit.
            psLPPushNotificationScheduleUseCase.shouldCreatePushNotification(
                currentDateTime
            )
                .map { shouldCreateNotification ->
                    if (shouldCreateNotification) {
                        // Posts through baseContext along with the server settings and push
                        // routing, which decide where the notification leads.
                        PsLPPushNotificationCreator.notify(
                            baseContext,
                            serverSettings = serverSettings,
                            pushRouting = pushRouting,
                        )
                    }
                }
                .subscribe()
        }
    }

    /**
     * Called near the start of onCreate, after only AppLaunchTimeProvider.initialize, so debug
     * features are in place before the remaining setup steps run.
     */
    abstract fun initializeDebugFeatures()

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()

        AppLaunchTimeProvider.initialize()
        initializeDebugFeatures()

        // The callback is given torveraAccount, so the API client can reach the account state from
        // this point on.
        pantryApiClient.setCallback(PantryApiClientCallback(torveraAccount))

        // Runs before the other setup steps, so the Rx error handlers and Koin exist before later
        // steps subscribe to streams or resolve Koin classes.
        setupLibraries()
        setupCrashlytics()
        setupAds(this)
        setupLogger(this)
        // Set up by hand so workers are created by the injected factory; WorkManager allows only
        // one initialization per process.
        WorkManager.initialize(
            this,
            Configuration.Builder()
                .setWorkerFactory(torveraWorkerFactoryFactory.createWorkerFactory())
                .build()
        )

        searchHistoryMigration.migrate()

        // A failed migration is logged and replaced with true, so the stream completes normally
        // and the error never reaches the global Rx handler.
        accountMigrator.migrate()
            .onErrorResumeNext {
                Timber.e(it)
                Single.just(true)
            }
            .subscribe()

        setupUiComponents()
        executeAppLaunchTasks()

        // The callbacks receive torveraAccount and apply to every activity created from here on.
        registerActivityLifecycleCallbacks(
            TorveraActivityLifecycleCallbacks(
                torveraAccount
            )
        )

        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    override fun onTerminate() {
        // Stops the image-cache deletion if it is still running, then shuts Koin down so a later
        // startKoin in the same process does not fail because Koin is already started.
        compositeDisposable.dispose()
        stopKoin()
        super.onTerminate()
    }

    /**
     * The application parameter supplies only the package name; the SDK itself receives this
     * instance. The device-id lookup runs each time the SDK asks for the media unique id.
     */
    private fun setupAds(application: Application) {
        Ads.initialize(
            application = this,
            appPackage = application.packageName,
            appVersion = appVersion.versionName,
            legacyAdEndpoint = serverSettings.adsApiEndpoint,
            ad4ApiEndpoint = serverSettings.ad4ApiEndpoint,
            httpClient = okHttpClient,
            mediaUniqueIdDataStore = object : Ads.MediaUniqueIdDataStore {
                override fun get(context: Context): String {
                    // If no Torvera device id is stored, the default id is used as the media
                    // unique id.
                    return TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(context).toString()
                }
            },
            isDebug = appSettings.isDebuggable,
        )
    }

    /**
     * Planting the tree sends later Timber logs to Crashlytics. The reports are then tagged with
     * the device id and a user status read from the cached account.
     */
    private fun setupCrashlytics() {
        // setup crashlytics tree
        Timber.plant(CrashlyticsTree())

        CrashlyticsSettings.run {
            updateCdid(TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(this@TorveraApplication).toString())
            // Arguments in order: user id or resource owner id, staff flag, premium flag, whether
            // a cached user exists, and whether no credentials are stored.
            setUserStatus(
                torveraAccount.userIdOrResourceOwnerId,
                torveraAccount.cachedUser.isStaff(),
                torveraAccount.cachedUser.isPremiumUser(),
                torveraAccount.cachedUser != null,
                torveraAccount.hasNoCredentials(),
            )
        }
    }

    private fun setupLibraries() {
        // Output errors if we don't handle all errors
        RxJavaPlugins.setErrorHandler {
            Timber.w(it)
        }
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler {
            Timber.w(it)
        }
        // The legacy screens' hosts, as the API endpoint debug screen last saved them.
        ApiHost.initialize(this)
        // The nav-graph screens (NavWrapperActivity's graph) take their classes from Koin.
        startKoin {
            // Gives Koin definitions access to the application context.
            androidContext(this@TorveraApplication)
            // Both modules calls add to the same Koin application, so all fifteen modules are
            // loaded.
            modules(navWrapperModule, userModule, premiumModule, searchModule, commentModule, feedModule, recipeModule, settingsModule, inAppBrowserModule, blockModule, moderationMessageModule, challengesModule)
            modules(ingredientsModule, regionSelectionModule, recipeReportModule)
        }
    }

    /**
     * The tracking id is refreshed before Puree is configured. Puree must be configured before any
     * Puree.send call, such as the one in executeAppLaunchTasks.
     */
    private fun setupLogger(application: Application) {
        trackingIdManager.refreshTrackingId()
        PureeConfigurator.configure(
            context = application,
            torveraAccount = this@TorveraApplication.torveraAccount,
            deviceGuestCredentialsStore = deviceGuestCredentialsStore,
            appVersion = appVersion,
            userAgent = userAgent,
            serverSettings = serverSettings,
            logendClient = logendClient,
            appSettings = appSettings,
            logSessionProvider = logSessionProvider,
            logViewer = outLogViewer.firstOrNull()
        )
    }

    /**
     * Runs on every launch. The support-contact cache deletion is not kept anywhere, while the
     * image-cache deletion runs on the IO scheduler and is tracked for disposal. The notification
     * status log works only because setupLogger configured Puree earlier in onCreate.
     */
    private fun executeAppLaunchTasks() {
        supportContactRepository.deleteCache().subscribe()
        deleteImageCache().subscribeOnIO()
            .subscribe()
            .let(compositeDisposable::add)
        // Reads whether the user allows notifications for the whole app at this launch, for
        // example false after they are turned off in system settings.
        val isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        Puree.send(NotificationStatusLog(isEnabled))
    }

    /**
     * WebView remote debugging is turned on only in debuggable builds. The two channels differ in
     * id, title and importance: default for the general channel, high for the important one.
     */
    private fun setupUiComponents() {
        if (appSettings.isDebuggable) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        createNotificationChannels(
            NotificationChannelCompat.Builder(
                notificationChannelGeneralId,
                NotificationManagerCompat.IMPORTANCE_DEFAULT
            )
                .setName(getString(notificationChannelGeneralTitle))
                .setDescription(getString(notificationChannelGeneralDescription))
                .build(),
            NotificationChannelCompat.Builder(
                notificationChannelImportantId,
                NotificationManagerCompat.IMPORTANCE_HIGH
            )
                .setName(getString(notificationChannelImportantTitle))
                .setDescription(getString(notificationChannelGeneralDescription))
                .build()
        )
    }

    /**
     * Runs on every launch. Creating a channel whose id already exists updates that channel
     * instead of adding a second one, and on Android versions without channels the call does
     * nothing.
     */
    private fun createNotificationChannels(vararg channels: NotificationChannelCompat) {
        val nm = NotificationManagerCompat.from(this@TorveraApplication)
        nm.createNotificationChannelsCompat(channels.asList())
    }

    /**
     * The callFactory lambda runs on the first network request. It adds auth that attaches
     * credentials only for coilAuthorizationHeaderAllowedHosts, followed by WebP handling. Images
     * fall back to a placeholder while loading and a blank image on error, and fade in over 100
     * ms.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(applicationContext)
            .callFactory {
                okhttpClient.newBuilder().authenticator(
                    TorveraAuthenticator(
                        authorizationHeaderAllowedHosts = coilAuthorizationHeaderAllowedHosts,
                        torveraAuth = torveraAuth,
                    ),
                ).addInterceptor(
                    TorveraAuthInterceptor(
                        authorizationHeaderAllowedHosts = coilAuthorizationHeaderAllowedHosts,
                        torveraAuth = torveraAuth,
                    ),
                ).addInterceptor(WebpInterceptor()).build()
            }
            .diskCache {
                // Stored in its own folder under the app cache directory, which the system may
                // clear when storage runs low.
                DiskCache.Builder()
                    .directory(
                        applicationContext.cacheDir.resolve(COIL_IMAGE_CACHE_DIR_NAME).toOkioPath()
                    )
                    .build()
            }
            .components {
                // These mappers let callers pass PrivateImageUrl and TofuResource values as image
                // data; the Tofu mapper uses the injected factory to resolve them.
                add(PrivateImageUrlMapper(), PrivateImageUrl::class.java)
                add(TofuMapper(tofuImageFactory), TofuResource::class.java)
            }
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.blank_image)
            .crossfade(100)
            .build()
    }

    /**
     * The context argument is ignored; every caller receives the same disabled watcher.
     */
    companion object {
        /** The leak watcher that the legacy fragments hand themselves to once destroyed (none in this build). */
        @JvmStatic
        fun getRefWatcher(context: Context?): RefWatcher = RefWatcher.DISABLED
    }
}

/**
 * Channel ids are stored by the system. Changing one creates a new channel and leaves the old one,
 * with its user settings, in place.
 */
private const val notificationChannelGeneralId = "notification_channel_general"
/**
 * String resource ids; setupUiComponents resolves them with getString, so the names follow the
 * device locale at creation time.
 */
private val notificationChannelGeneralTitle = R.string.notification_channel_general_title
private val notificationChannelGeneralDescription =
    R.string.notification_channel_general_description
private const val notificationChannelImportantId = "notification_channel_important"
private val notificationChannelImportantTitle = R.string.notification_channel_important_title
/**
 * Folder name under cacheDir for Coil's disk cache; changing it starts a new, empty cache.
 */
private const val COIL_IMAGE_CACHE_DIR_NAME = "coil_image_cache"
