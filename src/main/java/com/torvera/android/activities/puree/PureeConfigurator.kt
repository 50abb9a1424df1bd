/*
 * Builds and installs the app-wide Puree logger, which routes each log class through a chain of
 * filters to one or more outputs. buildPureeLogger creates the filter instances once and groups
 * them into arrays, one array per kind of log. It then registers each log class with one array,
 * one logend output and, when given, the optional viewer output, and lets registerAdsLog add
 * further types before build(). configure is the entry point: it builds the logger, wraps it,
 * installs it on Puree, then flushes. The shared gson instance supplies custom JSON serializers
 * for a few log classes.
 */
package com.torvera.android.activities.puree

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.torvera.puree.kotlin.output.PureeOutput
import com.torvera.puree.kotlin.store.SQLitePureeLogStore
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.infra.AppSettings
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.infra.commons.UserAgent
import com.torvera.android.activities.network.garage.deviceguest.DeviceGuestCredentialsStore
import com.torvera.android.activities.puree.daifuku.logs.TorveraActivityLog
import com.torvera.android.activities.puree.filters.ActivityLogsRequiredParamsFilter
import com.torvera.android.activities.puree.filters.AppUptimeFilter
import com.torvera.android.activities.puree.filters.AppVersionCodeAndOsVersionFilter
import com.torvera.android.activities.puree.filters.ApplicationIdFilter
import com.torvera.android.activities.puree.filters.DeviceGuestIdFilter
import com.torvera.android.activities.puree.filters.HakariLogsRequiredParamsFilter
import com.torvera.android.activities.puree.filters.LegacyActivityLogsRequiredParamsFilter
import com.torvera.android.activities.puree.filters.LogSessionFilter
import com.torvera.android.activities.puree.filters.LogendRequiredParamsFilter
import com.torvera.android.activities.puree.filters.MyfolderRequiredParamsFilter
import com.torvera.android.activities.puree.filters.UserRegistrationLogsFilter
import com.torvera.android.activities.puree.logger.PsAppealLabelClickLog
import com.torvera.android.activities.puree.logger.PsLandingPageClickLog
import com.torvera.android.activities.puree.logger.PsLandingPageShowLog
import com.torvera.android.activities.puree.logs.AccountMergingErrorLog
import com.torvera.android.activities.puree.logs.AutoLoginRefererLog
import com.torvera.android.activities.puree.logs.BookmarkLog
import com.torvera.android.activities.puree.logs.FeederEventLog
import com.torvera.android.activities.puree.logs.TorveraMobileIdSyncLog
import com.torvera.android.activities.puree.logs.GooglePlayBillingLog
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.puree.logs.LaunchByPushDetailLog
import com.torvera.android.activities.puree.logs.LaunchByPushLog
import com.torvera.android.activities.puree.logs.LaunchByPushOtherLog
import com.torvera.android.activities.puree.logs.MigrationLog
import com.torvera.android.activities.puree.logs.ActionLog
import com.torvera.android.activities.puree.logs.Bargain3DayTabOpenLog
import com.torvera.android.activities.puree.logs.BargainLeadLogs
import com.torvera.android.activities.puree.logs.BargainRegistrationLogs
import com.torvera.android.activities.puree.logs.BargainGeofenceLog
import com.torvera.android.activities.puree.logs.BargainLeafletViewLog
import com.torvera.android.activities.puree.logs.BargainMailBannerLog
import com.torvera.android.activities.puree.logs.MyfolderLog
import com.torvera.android.activities.puree.logs.NotificationStatusLog
import com.torvera.android.activities.puree.logs.OpenedDurationLog
import com.torvera.android.activities.puree.logs.PantryRequestErrorTorveraLog
import com.torvera.android.activities.puree.logs.PushNotificationLog
import com.torvera.android.activities.puree.logs.PushSearchLog
import com.torvera.android.activities.puree.logs.now.NowEventLog
import com.torvera.android.activities.puree.logs.now.NowGetTokenLog
import com.torvera.android.activities.puree.logs.PvLog
import com.torvera.android.activities.puree.logs.RecipeAuthorNotificationTapActivityLog
import com.torvera.android.activities.puree.logs.RecipeEditActivityLog
import com.torvera.android.activities.puree.logs.SearchInsertItemClickLog
import com.torvera.android.activities.puree.logs.SearchInsertItemPvLog
import com.torvera.android.activities.puree.logs.UserRegistrationLog
import com.torvera.android.activities.puree.logs.VisitedHistoryLog
import com.torvera.android.activities.puree.logs.timeline.SelectCardLog
import com.torvera.android.activities.puree.plugins.OutLogendActivityLogs
import com.torvera.android.activities.puree.plugins.OutLogendTorveraMobileIdSyncLogs
import com.torvera.android.activities.puree.plugins.OutLogendHakariLogs
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.viper.kitchenreporttopic.KitchenReportTopicLog
import com.torvera.android.ads.log.registerAdsLog
import com.torvera.android.logend.LogendClient
import com.torvera.puree.kotlin.PureeLogger
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Holds no mutable state of its own; every call to buildPureeLogger produces an independent
 * logger, but all of them share the single gson below.
 */
object PureeConfigurator {
    /**
     * Built once, when the object is first used, and reused by every logger built here. Only these
     * seven classes get a serializer registered here; any other log class reaches this same Gson
     * instance with no adapter from this file, so adding a custom JSON shape for a new log means
     * adding a registerTypeAdapter line here.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(PvLog::class.java, PvLog.createJsonSerializer())
        .registerTypeAdapter(UserRegistrationLog::class.java, UserRegistrationLog.createJsonSerializer())
        .registerTypeAdapter(GooglePlayBillingLog::class.java, GooglePlayBillingLog.createJsonSerializer())
        .registerTypeAdapter(PsAppealLabelClickLog::class.java, PsAppealLabelClickLog.createJsonSerializer())
        .registerTypeAdapter(PsLandingPageShowLog::class.java, PsLandingPageShowLog.createJsonSerializer())
        .registerTypeAdapter(PsLandingPageClickLog::class.java, PsLandingPageClickLog.createJsonSerializer())
        .registerTypeAdapter(TorveraActivityLog::class.java, TorveraActivityLog.createJsonSerializer())
        .create()

    /**
     * Builds but does not install the logger; configure installs it. All filters and outputs
     * created inside are new per call, so two calls give two loggers that share no filter state,
     * only gson.
     */
    internal fun buildPureeLogger(
        context: Context,
        torveraAccount: TorveraAccount,
        deviceGuestCredentialsStore: DeviceGuestCredentialsStore,
        appVersion: AppVersion,
        userAgent: UserAgent,
        serverSettings: ServerSettings,
        logendClient: LogendClient,
        appSettings: AppSettings,
        logSessionProvider: LogSessionProvider,
        logViewer: PureeOutput?
    ): PureeLogger {
        // Each filter is created once and the same instance is then placed in several arrays
        // below, so any state a filter keeps is shared by every log type whose chain includes it.
        val logendRequiredParamsFilter = LogendRequiredParamsFilter()
        // Takes the same three arguments as the legacy filter on the next line, but it is used
        // only in the chain for PvLog and OpenedDurationLog, while the legacy one goes into the
        // default and Myfolder chains.
        val activityLogsRequiredParamsFilter = ActivityLogsRequiredParamsFilter(context, torveraAccount, deviceGuestCredentialsStore)
        val legacyActivityLogsRequiredParamsFilter = LegacyActivityLogsRequiredParamsFilter(context, torveraAccount, deviceGuestCredentialsStore)
        // Unlike the two filters above it, this one takes the session provider rather than the
        // device guest store, and it appears only in the Hakari chain.
        val hakariLogsRequiredParamsFilter = HakariLogsRequiredParamsFilter(context, torveraAccount, logSessionProvider)
        val myfolderRequiredParamsFilter = MyfolderRequiredParamsFilter()
        // Used only by the UserRegistrationLog chain, where it takes the place of the legacy
        // activity filter.
        val userRegistrationLogsFilter = UserRegistrationLogsFilter(context, deviceGuestCredentialsStore)
        val appVersionCodeAndOsVersionFilter = AppVersionCodeAndOsVersionFilter(appVersion)
        val applicationIdFilter = ApplicationIdFilter()
        val deviceGuestIdFilter = DeviceGuestIdFilter(deviceGuestCredentialsStore)
        // Appears in every chain below, including the one-element chain for
        // TorveraMobileIdSyncLog.
        val logSessionFilter = LogSessionFilter(logSessionProvider)
        // This filter needs the session provider, account, user agent and app version together, so
        // it is the only one built with five arguments; it is used only for TorveraActivityLog.
        val torveraActivityLogFilter = TorveraActivityLogFilter(
            context,
            logSessionProvider,
            torveraAccount,
            userAgent,
            appVersion,
        )
        // Only the PvLog/OpenedDurationLog chain includes this filter.
        val appUptimeFilter = AppUptimeFilter()

        // Default chain used by most log types below. The arrays keep the order written here, and
        // that order is what filters(...) receives, so moving an entry changes which filter sees a
        // log first.
        val logendFilters = arrayOf(
            logendRequiredParamsFilter,
            legacyActivityLogsRequiredParamsFilter,
            logSessionFilter,
            applicationIdFilter,
            deviceGuestIdFilter,
            appVersionCodeAndOsVersionFilter
        )
        // Compared with the default chain, this drops the legacy filter, the application id and
        // device guest id filters, and adds the non-legacy activity filter and the uptime filter.
        // Only PvLog and OpenedDurationLog use it.
        val logendPvLogFilters = arrayOf(
            logendRequiredParamsFilter,
            activityLogsRequiredParamsFilter,
            logSessionFilter,
            appVersionCodeAndOsVersionFilter,
            appUptimeFilter
        )
        // TorveraActivityLog gets only the logend base params plus its own filter, which is built
        // from the session, account, user agent and app version.
        val logendTorveraActivityLogFilters = arrayOf(
            logendRequiredParamsFilter,
            torveraActivityLogFilter,
        )
        // Just the base logend params plus the Hakari filter; Hakari logs get none of the session,
        // app id or version filters, beyond what the Hakari filter itself adds.
        val logendHakariLogsFilters = arrayOf(
            logendRequiredParamsFilter,
            hakariLogsRequiredParamsFilter,
        )
        // Same legacy base as the default chain plus the Myfolder filter, but without the
        // application id and device guest id filters, and with the session filter moved last.
        val logendMyfolderLogsFilters = arrayOf(
            logendRequiredParamsFilter,
            legacyActivityLogsRequiredParamsFilter,
            myfolderRequiredParamsFilter,
            appVersionCodeAndOsVersionFilter,
            logSessionFilter
        )
        // Swaps the legacy activity filter for the registration filter and leaves out the app
        // version/OS filter that the default chain has.
        val logendUserRegistrationLogsFilters = arrayOf(
            logendRequiredParamsFilter,
            userRegistrationLogsFilter,
            applicationIdFilter,
            deviceGuestIdFilter,
            logSessionFilter
        )
        // The only chain without logendRequiredParamsFilter; mobile id sync logs get just the
        // session values before reaching their own output.
        val logendTorveraMobileIdSyncLogFilters = arrayOf(
            logSessionFilter
        )

        // One instance serves every log type except HakariLog and TorveraMobileIdSyncLog, which
        // each have their own output below.
        val outLogendActivityLogs = OutLogendActivityLogs(logendClient, appSettings)
        val outLogendHakariLogs = OutLogendHakariLogs(context, logendClient, appSettings)
        // Needs server settings and app version as well as the client, which no other output here
        // receives.
        val outLogendTorveraMobileIdSyncLogs =
            OutLogendTorveraMobileIdSyncLogs(context, appVersion, serverSettings, logendClient)

        // The process-wide lifecycle, the Gson-backed serializer and a new SQLite store on the
        // given context are fixed per logger; logTypes then maps each class to its filters and
        // outputs.
        val builder = PureeLogger.Builder(
            ProcessLifecycleOwner.get().lifecycle,
            PureeGsonSerializer(gson),
            SQLitePureeLogStore(context)
        ).logTypes {
            // Every block below follows one pattern: spread a chain array into filters, add one
            // logend output, and add logViewer only when it is non-null. With a null viewer each
            // type has exactly one output; with a viewer the same instance is attached to every
            // type.
            logType(RecipeEditActivityLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(RecipeAuthorNotificationTapActivityLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(SelectCardLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(PushSearchLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(NotificationStatusLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(LaunchByPushLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(SearchInsertItemPvLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            // Referenced by its full package name because this class is not imported above; it
            // uses the default chain like its neighbours.
            logType(com.torvera.android.analyticscontract.puree.logs.ViewDurationLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }
            logType(com.torvera.android.analyticscontract.puree.logs.InAppBrowserLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }
            logType(SearchInsertItemClickLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(LaunchByPushOtherLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(LaunchByPushDetailLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(PantryRequestErrorTorveraLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(AutoLoginRefererLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(VisitedHistoryLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(MigrationLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(ActionLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(BargainLeadLogs::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(BargainRegistrationLogs::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(BargainMailBannerLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }
            logType(BargainGeofenceLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }
            logType(BargainLeafletViewLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }
            logType(Bargain3DayTabOpenLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            // This class and the three Ps* classes after it have custom serializers in gson but
            // still use the default filter chain and activity output.
            logType(GooglePlayBillingLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(PsAppealLabelClickLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(PsLandingPageShowLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(PsLandingPageClickLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(PushNotificationLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(NowEventLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(NowGetTokenLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(KitchenReportTopicLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(AccountMergingErrorLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            // PvLog pairs a custom gson serializer with the Pv-specific chain, so it is the log
            // type whose JSON shape and parameters differ most from the default.
            logType(PvLog::class.java) {
                filters(*logendPvLogFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            // Shares PvLog's chain, so it gets the app uptime value and the non-legacy activity
            // params rather than the default set.
            logType(OpenedDurationLog::class.java) {
                filters(*logendPvLogFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            // TorveraActivityLog has its own serializer registered in gson and its own filter
            // chain.
            logType(TorveraActivityLog::class.java) {
                filters(*logendTorveraActivityLogFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            // The only type sent to outLogendHakariLogs; changing its output here would send
            // Hakari logs through the general activity output instead.
            logType(HakariLog::class.java) {
                filters(*logendHakariLogsFilters)
                outputs(outLogendHakariLogs)
                logViewer?.let { outputs(it) }
            }

            // Still sent through the general activity output; only its filter chain differs from
            // the default.
            logType(MyfolderLog::class.java) {
                filters(*logendMyfolderLogsFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(BookmarkLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            logType(FeederEventLog::class.java) {
                filters(*logendFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            // Its filters come from the registration chain, and gson has a custom serializer for
            // this class.
            logType(UserRegistrationLog::class.java) {
                filters(*logendUserRegistrationLogsFilters)
                outputs(outLogendActivityLogs)
                logViewer?.let { outputs(it) }
            }

            // This type is the only one sent through outLogendTorveraMobileIdSyncLogs.
            logType(TorveraMobileIdSyncLog::class.java) {
                // Only the session filter runs before this output, so any other parameters it
                // needs must come from the output itself, which is built with app version and
                // server settings.
                filters(*logendTorveraMobileIdSyncLogFilters)
                outputs(outLogendTorveraMobileIdSyncLogs)
                logViewer?.let { outputs(it) }
            }
        }
        // Runs after logTypes and before build(), so the ad log types it registers on the same
        // builder become part of this logger; calling it after build() would leave them out. The
        // carrier string is read once here, when the logger is built.
        registerAdsLog(
            builder,
            userAgent.getCarrier(context),
            logendClient,
            logSessionProvider,
        )
        // Once built, the set of log types is fixed; a new log class must be added inside logTypes
        // or through registerAdsLog before this call.
        return builder.build()
    }

    /**
     * Public entry that takes the same arguments as buildPureeLogger and passes them through
     * unchanged by name, so a new dependency must be added to both signatures.
     */
    fun configure(
        context: Context,
        torveraAccount: TorveraAccount,
        deviceGuestCredentialsStore: DeviceGuestCredentialsStore,
        appVersion: AppVersion,
        userAgent: UserAgent,
        serverSettings: ServerSettings,
        logendClient: LogendClient,
        appSettings: AppSettings,
        logSessionProvider: LogSessionProvider,
        logViewer: PureeOutput?
    ) {
        // The built logger is not installed directly but wrapped in PureeLoggerWrapper before
        // being handed to Puree.
        Puree.setPureeLogger(
            PureeLoggerWrapper(
                buildPureeLogger(
                    context = context,
                    torveraAccount = torveraAccount,
                    deviceGuestCredentialsStore = deviceGuestCredentialsStore,
                    appVersion = appVersion,
                    userAgent = userAgent,
                    serverSettings = serverSettings,
                    logendClient = logendClient,
                    appSettings = appSettings,
                    logSessionProvider = logSessionProvider,
                    logViewer = logViewer
                )
            )
        )
        // Called only after setPureeLogger, so the flush is issued once the new wrapper is in
        // place rather than before it.
        Puree.flush()
    }
}
