/*
 * Carries out the web view presenter's navigation requests on Android. It opens the external
 * browser, mail, phone and in-app scheme screens through NavigationController, launches a file
 * chooser, and relaunches the app at its splash screen. Outgoing hand-offs are wrapped so a device
 * with no matching app only logs a warning instead of crashing. initializeFileChooserLauncher must
 * run before navigateFileChooserForResult, since the launcher is assigned only there.
 */
package com.torvera.android.activities.views.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback

import androidx.activity.result.ActivityResultLauncher

import com.torvera.android.activities.ui.navigation.Destination
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.OutgoingDestinations
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory

import timber.log.Timber

abstract class BaseWebViewRouting(
    private val context: Context,
    private val navigationController: NavigationController,
    private val initialScreenIntentFactory: InitialScreenIntentFactory,
    private val appLaunchIntentFactory: AppLaunchIntentFactory
) : BaseWebViewContract.Routing {

    /**
     * Assigned only in initializeFileChooserLauncher; launching before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fileChooserLauncher: ActivityResultLauncher<ValueCallback<Array<Uri>>>

    /**
     * Catches ActivityNotFoundException so a URL no installed app can handle, such as mailto on a
     * device without a mail client, is logged and skipped.
     */
    private fun navigateOutgoingDestinationIfAvailable(destination: Destination.OutgoingDestination) {
        try {
            navigationController.navigate(destination)
        } catch (e: ActivityNotFoundException) {
            Timber.w("アプリ外への遷移に失敗 : ${destination.intent.dataString}")
        }
    }

    /**
     * Same guard as above, for intents built from in-app scheme URIs.
     */
    private fun startActivityIfAvailable(intent: Intent) {
        try {
            navigationController.navigateActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w("アプリ外への遷移に失敗 : ${intent.dataString}")
        }
    }

    override fun initializeFileChooserLauncher() {
        val webviewImageChooserActivityResultContract = FileChooserActivityResultContract()
        // The registered result handler is empty, so nothing further is done here with the
        // chooser's result.
        fileChooserLauncher =
            navigationController.registerForActivityResult(webviewImageChooserActivityResultContract) {
                // The result carries nothing to handle
            }
    }

    override fun navigateExternalBrowser(url: String) {
        navigateOutgoingDestinationIfAvailable(OutgoingDestinations.view(Uri.parse(url)))
    }

    override fun navigateFileChooserForResult(callback: ValueCallback<Array<Uri>>) {
        fileChooserLauncher.launch(callback)
    }

    override fun navigateInAppSchemeUrlIntent(uri: Uri) {
        // A null intent means the URI could not be mapped to a screen, and then nothing happens.
        val intent = initialScreenIntentFactory.createInitialScreenIntentFromUriStrictly(context, uri)
        if (intent != null) {
            startActivityIfAvailable(intent)
        }
    }

    override fun navigateMailTo(url: String) {
        val uri = Uri.parse(url)
        navigateOutgoingDestinationIfAvailable(OutgoingDestinations.mailToByUri(uri))
    }

    override fun navigatePhoneCall(phoneUrl: String) {
        val uri = Uri.parse(phoneUrl)
        navigateOutgoingDestinationIfAvailable(OutgoingDestinations.phoneCallByUri(uri))
    }

    override fun navigateReLaunchApp() {
        // Passes true and leaves the current activity running, unlike
        // navigateReLaunchAppForDropAccount; this start is not guarded against
        // ActivityNotFoundException.
        val nextIntent = appLaunchIntentFactory.createSplashScreenActivityIntent(context, true)
        navigationController.navigateActivity(nextIntent)
    }

    override fun navigateReLaunchAppForDropAccount() {
        val nextIntent = appLaunchIntentFactory.createSplashScreenActivityIntent(
            context,
            false
        )

        navigationController.navigateActivity(nextIntent)
        // Passes false to the splash intent and closes the current activity after starting the
        // relaunch.
        navigationController.finishActivity()
    }
}
