/*
 * Offers a time-limited call-for-recipes campaign dialog at startup and opens a web page when the
 * user accepts it. Provider picks the first entry in the fixed DIALOGS list whose display period
 * contains the given time and which the data store has not yet marked as shown. show() registers a
 * one-shot fragment result listener, logs the display, opens the dialog fragment and marks the
 * entry as shown. The listener later logs which button was tapped and, for the action button,
 * navigates to a web view of the entry's link.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import com.torvera.android.activities.datastore.callforrecipesstartupdialog.CallForRecipesStartupDialogDataStore
import com.torvera.android.activities.datastore.callforrecipesstartupdialog.CallForRecipesStartupDialogDataStore.Identifier
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUri
import com.torvera.android.activities.puree.daifuku.logs.category.CallForRecipesLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.dialogs.PsCampaignDialogFragment
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.getNavigationController
import java.time.LocalDateTime
import javax.inject.Inject

class CallForRecipesStartupDialog(
    private val activity: AppCompatActivity,
    private val dialogContent: CallForRecipesDialogContent,
    private val dataStore: CallForRecipesStartupDialogDataStore,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory
) : StartupDialog {

    override suspend fun show() {
        val navigationController = activity.getNavigationController()

        // NOTE: 状態が保存済み、または破棄済みの場合はダイアログを表示しない
        if (navigationController.isStateSavedOrDestroyed) {
            // This exits before setDialogShown, so the entry stays unmarked and can be offered
            // again on a later start.
            return
        }

        // The URL is built here, before the dialog opens, and is captured by the result listener
        // below.
        val webViewUrl = serverSettings.torveraWebUri(dialogContent.linkPath).toString()
        val psCampaignDialogFragmentEntity = PsCampaignDialogFragment.Companion.DialogContent(
            R.string.startup_dialog_action_label,
            R.string.startup_dialog_cancel_label,
            dialogContent.imageResId
        )
        val psCampaignDialogFragment = PsCampaignDialogFragment.newInstance(psCampaignDialogFragmentEntity)

        // NOTE: ダイアログの結果を受け取ってからWebView画面を開くため、FragmentResultListenerを設定している
        navigationController.setFragmentResultListener(
            "PsCampaignDialogFragment",
            activity
        ) { _, bundle ->
            val result =
                BundleCompat.getParcelable(
                    bundle,
                    "dialog_result",
                    PsCampaignDialogFragment.Companion.DialogResult::class.java
                )
            // A missing or unknown result takes the empty branch and logs nothing, but the
            // listener is still cleared afterwards.
            when (result) {
                PsCampaignDialogFragment.Companion.DialogResult.ACTION_TAPPED -> {
                    CallForRecipesLog
                        .tapTryButtonOnLaunchDialog(dialogIdentifier = dialogContent.dialogIdentifier.value)
                        .send()
                    val fragmentDestination = appDestinationFactory.createWebViewFragment(webViewUrl)
                    activity.getNavigationController()
                        .navigate(destination = fragmentDestination)
                }

                PsCampaignDialogFragment.Companion.DialogResult.CANCEL_TAPPED -> {
                    CallForRecipesLog
                        .tapCloseButtonOnLaunchDialog(dialogIdentifier = dialogContent.dialogIdentifier.value)
                        .send()
                }

                else -> {}
            }
            // Clearing after any result makes the listener one-shot, so a later result under the
            // same request key won't repeat this entry's logging or navigation.
            navigationController.clearFragmentResultListener("PsCampaignDialogFragment")
        }

        CallForRecipesLog
            .showLaunchDialog(dialogIdentifier = dialogContent.dialogIdentifier.value)
            .send()
        navigationController
            .navigateDialogFragment(
                dialogFragment = psCampaignDialogFragment,
                tag = "call_for_recipes_dialog"
            )
        // The entry is marked as shown as soon as the dialog is requested, whether or not the user
        // taps a button later. From then on, Provider skips it.
        dataStore.setDialogShown(dialogContent.dialogIdentifier)
    }

    class Provider @Inject constructor(
        private val activity: AppCompatActivity,
        private val dataStore: CallForRecipesStartupDialogDataStore,
        private val serverSettings: ServerSettings,
        private val appDestinationFactory: AppDestinationFactory
    ) {
        /**
         * Returns null when no entry is both in its period and unshown. For example, a time inside
         * EasyPasta's period with EasyPasta unshown yields that dialog, while the same time after
         * setDialogShown yields null.
         */
        fun possibleDialog(now: LocalDateTime): StartupDialog? {
            return DIALOGS.firstOrNull {
                // ClosedRange.contains includes both ends, so the exact start and end times of
                // displayPeriod count as inside.
                it.displayPeriod.contains(now) && !dataStore.isDialogAlreadyShown(it.dialogIdentifier)
            }?.let { dialogContent ->
                CallForRecipesStartupDialog(
                    activity,
                    dialogContent,
                    dataStore,
                    serverSettings,
                    appDestinationFactory
                )
            }
        }
    }

    private companion object {
        /**
         * When periods overlap, list order decides which entry is offered, because firstOrNull
         * takes the earliest match.
         */
        val DIALOGS: List<CallForRecipesDialogContent> = listOf(
            CallForRecipesDialogContent(
                dialogIdentifier = Identifier.EasyPasta,
                displayPeriod = LocalDateTime.of(2023, 7, 10, 11, 0, 0)..LocalDateTime.of(2023, 7, 23, 11, 0, 0),
                linkPath = TorveraWebContents.CALL_FOR_RECIPES_EASY_PASTA_LP,
                imageResId = R.drawable.call_for_recipes_dialog_easy_pasta
            )
        )
    }

    /**
     * One campaign entry. dialogIdentifier keys both the shown flag and the logs, displayPeriod is
     * the inclusive display window, linkPath is the web page opened on accept, and imageResId is
     * the dialog image.
     */
    data class CallForRecipesDialogContent(
        val dialogIdentifier: Identifier,
        val displayPeriod: ClosedRange<LocalDateTime>,
        val linkPath: TorveraWebContents,
        val imageResId: Int
    )
}
